/*
 * View interface driven by the MapView actions in this package, which call it to clear selection,
 * refresh, switch tabs, set flags and show groups, markers and items.
 */
package app.map.view;

import java.util.LinkedHashSet;
import java.util.List;

import app.data.geo.Address2;
import app.filter.presenter.criterion.FilterCriterion;
import app.model2.RouteBase;
import app.model2.UserBase;
import app.mvp.ComponentKey;

import kotlin.Pair;

public interface MapView extends ComponentKey {
    void clearSelection();

    void refresh();

    void selectPage(int i);

    void setEnabled(boolean z);

    /**
     * The flag actions here pass indexes 0, 1 and 2.
     */
    void setFlag(int i, boolean z);

    void setGroups(List<? extends LinkedHashSet<RouteBase>> list);

    void setTab(int i);

    void setTags(List<? extends Pair<? extends FilterCriterion, String>> list);

    void showItems(List<? extends UserBase> list);

    void showMarkers(List<Address2> list);
}
