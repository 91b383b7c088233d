/*
 * Declares the display operations of the route-editing screen: empty and loading states, title,
 * details, zoom, errors and messages, keyboard, filter options, summary navigation, finishing, the
 * editable flag and the list of points.
 */
package app.editroute;

import android.os.Bundle;

import app.mvp.ComponentKey;
import app.model.ActivityType;
import app.model.Difficulty;
import app.model2.Media;

import java.util.List;

public interface RouteEditView extends ComponentKey{
    void showEmptyState();
    void showLoading();
    void showTitle(String title);
    void showRouteDetails(Difficulty difficulty);
    void showZoomLevel(int level);
    void showError(String message);
    void showMessage(String message);
    void hideKeyboard();
    void showFilterOptions(ActivityType type);
    void openRouteSummary(Bundle bundle);
    void finishEditing();
    void setEditable(boolean editable);

    void showPoints(List<Media> points);
}
