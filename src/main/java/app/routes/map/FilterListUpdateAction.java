/*
 * Takes a list and passes a FilterItemsAction over it to the presenter's whenViewReady; that step
 * adds the list's users and requests to mapLayers without removing any existing entries.
 */
package app.routes.map;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterListUpdateAction extends Lambda<Unit> implements Function1<List, Unit> {
    /**
     * FilterItemsAction reads mapLayers through this field.
     */
    public final RoutesMapPresenter host;

    public FilterListUpdateAction(RoutesMapPresenter routesMapPresenter) {
        super(1);
        this.host = routesMapPresenter;
    }

    @Override
    public Unit invoke(List list) {
        this.host.whenViewReady(new FilterItemsAction(this, list));
        return Unit.INSTANCE;
    }
}
