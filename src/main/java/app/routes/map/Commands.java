/*
 * Operations that the action classes in this package call on a receiver, one method per action.
 */
package app.routes.map;

import java.util.Iterator;
import java.util.List;

import app.data.geo.Address2;
import app.filter.presenter.criterion.FilterCriterion;
import app.mvp.ComponentKey;
import app.model2.LandmarkSummary;
import app.model2.RouteBase;
import app.model2.RouteSummary;
import app.model2.TrackPoint;
import app.model2.UserBase;
import app.units.MapType;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;

public interface Commands extends ComponentKey {
    void addItem(TrackPoint trackPoint);

    void clear2();

    void moveCamera(double d, double d2);

    void reset();

    /**
     * DisableCallbackAction passes false with NoopCallback, and CancelHandler passes true with a
     * RetryHandler.
     */
    void runWithCallback(boolean z, Function0<Unit> aVar);

    /**
     * setBadge and setLabel take an on flag and a text; callers pass a timestamp or id as that
     * text.
     */
    void setBadge(boolean z, String str);

    void setEnabled(boolean z);

    void setItems(List<? extends UserBase> list);

    void setLabel(boolean z, String str);

    void setLoading(boolean z);

    void setMarkers(List<? extends RouteBase> list);

    void setPoints(List<Address2> list);

    void setRoute(RouteSummary routeSummary, boolean z);

    void setTitle(String str);

    void showItem(LandmarkSummary landmarkSummary);

    void showOverlay(MapType mapType);

    void showRoutes(List<LandmarkSummary> list);

    void showTags(List<? extends Pair<? extends FilterCriterion, String>> list);

    /**
     * ItemBinder passes the loader's search term, limit and force flag, with a PoiItem as the
     * track point iterator and a continuation.
     */
    void startCountdown(String str, Long l, Iterator<TrackPoint> it, boolean z, Function0<Unit> aVar);
}
