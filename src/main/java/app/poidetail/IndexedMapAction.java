package app.poidetail;

import app.filter.view.RouteDetailPresenter;
import app.filter.view.SaveMediaListAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Carries the index captured at construction into SaveMediaListAction.
 */
public final class IndexedMapAction extends l implements w.a0.b.l {
    public final int $index;

    public IndexedMapAction(int i) {
        super(1);
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        RouteDetailPresenter routeDetailPresenter = (RouteDetailPresenter) o;
        j.e(routeDetailPresenter, "$receiver");
        // The index is fixed when this action is built, not when the presenter runs it.
        routeDetailPresenter.whenRouterReady(new SaveMediaListAction(routeDetailPresenter, this.$index));
        return t.a;
    }
}
