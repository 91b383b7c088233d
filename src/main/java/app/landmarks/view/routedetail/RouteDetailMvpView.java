/*
 * These are the screen calls the route detail presenter makes through action objects.
 * EditableStateAction drives setEditable, RecordingSetter drives setRecording and ViewRefresher
 * drives showSaved.
 */
package app.landmarks.view.routedetail;

import app.model.PlaceCategory;
import app.mvp.ComponentKey;

import java.util.List;

public interface RouteDetailMvpView extends ComponentKey {
    void showCategory(String category);

    void showColor(int color);

    void showTags(List<String> tags);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showAddress(String address);

    void showDescription(String description);

    void showSaved();

    void setRecording(boolean recording);

    void setEditable(boolean editable);

    void showMap(PlaceCategory cat);

}
