/*
 * View contract used by MapDetailPresenter's view actions. SetPoisEditedAction reaches it through
 * setRouteFavorite, and the other calls show route names, keys, points, landmarks and segments.
 */
package app.media.navigation;

import java.util.Iterator;
import java.util.List;

import app.units.MapType;
import app.route.chart.plot.Plot;
import app.mvp.ComponentKey;
import app.model2.LandmarkSummary;
import app.model2.Poi;
import app.model2.TrackPoint;

public interface RouteDetailEventsView extends ComponentKey {

    void showRouteName(String str);

    void showUnit(MapType mapType);

    void showRouteKey(String str);

    void hideRouteMap();

    void showRouteId(String str);

    void showWaypoints(List<Poi> list);

    void showSegments(List<Plot> list);

    void setSaveable(boolean saveable);

    void setRouteFavorite(boolean favorite);

    /**
     * An Iterator can be walked only once, so each call needs a fresh one.
     */
    void showPoints(Iterator<TrackPoint> points, boolean flag);

    void showLandmarkList(List<LandmarkSummary> list);

    void showLandmark(LandmarkSummary landmark);

    void showPoint(TrackPoint point);

    void finishView();

}
