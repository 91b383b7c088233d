/*
 * The operations that the presenter and its callbacks perform on the map screen: camera moves, the
 * search term and hint, routes, places and a loading state. The presenter uses the setLoading
 * callback to retry a failed fetch, and SearchResultsHandler uses the showRoutesFor callback to
 * update the shown search term.
 */
package app.routes.searchmap;

import app.data.geo.Address2;
import app.model2.RouteBase;
import app.model2.TrackPoint;
import app.mvp.ComponentKey;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface SearchRoutesView extends ComponentKey {

    void clearRoutes();

    void moveCamera(double latitude, double longitude);

    void setSearchTerm(String term);

    void showSearchTerm(boolean isInitial, String from);

    void setSearchHint(boolean isInitial, String term);

    void showRoute(TrackPoint trackPoint);

    void showRoutesFor(String route, Long routeSubject, Iterator<TrackPoint> waypoint, boolean open, Function0<Unit> onRouteSelected);

    void showRouteList(List<? extends RouteBase> properties);

    void showPlaces(List<Address2> points);

    void setLoading(boolean loading, Function0<Unit> onLoaded);

}
