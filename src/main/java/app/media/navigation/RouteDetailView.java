/*
 * View contract for the route detail screen, where each action class forwards one value.
 * SetEditableAction and SetLoadingAction both call setDeleted, and SetFavoriteAction calls
 * setEditable. SetRouteSavedAction calls setFavorite, SetPointsAction calls showChartItems and
 * ShareFileAction calls shareFile.
 */
package app.media.navigation;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.route.chart.plot.Plot;
import app.route.chart.plot.RouteInfo;
import app.mvp.ComponentKey;
import app.model.ActivityType;
import app.model.Difficulty;
import app.model.TrackSource;
import app.model2.LandmarkSummary;
import app.model2.Poi;
import app.model2.Review;
import app.model2.TrackPoint;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public interface RouteDetailView extends ComponentKey {

    void showParentRoute();

    void showStartRoute();

    void hideEmptyState();

    void showWorkout(String str);

    void showRouteType(TrackSource trackSource);

    void showAccess(ActivityType activityType);

    void showRouteCategory(Difficulty difficulty);

    void clearRoute();

    void showRouteName(String str);

    void setRouteEdited(boolean edited);

    void showWaypoints(List<Poi> list);

    void showSegments(List<Plot> list);

    void setPoisEdited(boolean edited);

    void setLoading(boolean loading);

    void showError(String str);

    void showDate(Date date);

    void showNames(List<String> list);

    /**
     * Called by ShareFileAction with the File that ShareFileHandler received.
     */
    void shareFile(File file);

    /**
     * Reached from both SetEditableAction and SetLoadingAction, so whichever of them runs last
     * sets the shown state.
     */
    void setDeleted(boolean deleted);

    void showMessage(String message);

    /**
     * Receives the very ArrayList held by SetPointsAction; no copy is made on the way.
     */
    void showChartItems(List<RouteInfo> list);

    void showRoutePoints(List<TrackPoint> list, boolean flag);

    void finishView();

    void showSubtitle(String subtitle);

    void showRetry();

    void setFavorite(boolean favorite);

    void showSaving();

    void showWarning(String warning);

    void hideSaving();

    /**
     * Takes an Iterator, which can be walked only once, so a caller must pass a fresh one per
     * call.
     */
    void showPoints(Iterator<TrackPoint> points, boolean flag);

    void runAfterAnimation(Function0<Unit> runnable);

    void hideProgress();

    void setVisible(boolean visible);

    void setItemVisible(int index, boolean visible);

    void showLandmarkList(List<LandmarkSummary> list);

    void setSaveEnabled(boolean enabled);

    void setEditable(boolean editable);

    void showRouteTags(List<Review> list);

}
