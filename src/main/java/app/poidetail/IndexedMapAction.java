/*
 * One-argument function that carries a page index. When invoked with a RouteDetailPresenter, it
 * hands whenRouterReady a SaveMediaListAction built from that presenter and the index.
 */
package app.poidetail;

import app.filter.view.RouteDetailPresenter;
import app.filter.view.SaveMediaListAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedMapAction extends Lambda implements Function1 {
    /**
     * Fixed at construction and passed unchanged on every invoke, so each instance always targets
     * the same index.
     */
    public final int $index;

    public IndexedMapAction(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        RouteDetailPresenter routeDetailPresenter = (RouteDetailPresenter) o;
        Intrinsics.checkNotNullParameter(routeDetailPresenter, "$receiver");
        routeDetailPresenter.whenRouterReady(new SaveMediaListAction(routeDetailPresenter, this.$index));
        return Unit.INSTANCE;
    }
}
