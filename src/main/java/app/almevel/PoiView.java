/*
 * View contract the POI actions drive: edit and save toggles, title and subtitle text, one
 * category and a media list.
 */
package app.almevel;

import app.model.PointCategory;
import app.model2.Media;
import app.mvp.ComponentKey;

import java.util.List;

public interface PoiView extends ComponentKey {
    void setEditMode(boolean editMode);

    void setSaveEnabled(boolean enabled);

    void showPoi(PointCategory pointCategory);

    void showPois(List<Media> media);

    void showSubtitle(String subtitle);

    void showTitle(String title);
}
