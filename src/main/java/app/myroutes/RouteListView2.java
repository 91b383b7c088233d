/*
 * Operations that this package's route list actions call on a view. ForwardBooleanAction and
 * ShowEmptyStateAction pass those actions to the presenter's whenViewReady.
 */
package app.myroutes;

import app.filter.presenter.criterion.FilterCriterion;
import app.model2.RouteSummary;
import app.mvp.ComponentKey;
import java.util.List;
import kotlin.Pair;

public interface RouteListView2 extends ComponentKey {
    void clear();

    void refresh();

    void reset();

    void setEnabled(boolean z);

    void setFlag(boolean z);

    /**
     * SetFlagAtZeroAction and SetFlagAtOneAction call this with a fixed index.
     */
    void setFlagAt(int i, boolean z);

    void setFlagAtIndex(int i, boolean z);

    void setGroups(List<? extends List<RouteSummary>> list);

    void setMode(int i);

    void setRoutes(List<? extends Pair<? extends FilterCriterion, String>> list);
}
