/*
 * A ComponentKey view taking a sort order, a recording flag, a title, a subtitle, a position and a
 * list of strings.
 */
package app.filter.view;

import app.model.PointCategory;
import app.mvp.ComponentKey;

import java.util.List;

public interface FilterView extends ComponentKey {

    void setSortOrder(PointCategory pointCategory);

    public void setRecording(boolean recording);

    void showTitle(String route);

    void showSubtitle(String subtitle);

    void setPosition2(int pos);

    void setPoiList(List<String> imageList);

}
