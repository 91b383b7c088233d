package app.poidetail;

import app.filter.view.RouteDetailPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless, so one shared instance serves every call.
 */
public final class ClearMapAction extends l implements w.a0.b.l {
    public static final ClearMapAction INSTANCE = new ClearMapAction();

    public ClearMapAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RouteDetailPresenter routeDetailPresenter = (RouteDetailPresenter) o;
        j.e(routeDetailPresenter, "$receiver");
        // Submits directly; nothing here waits on the router.
        routeDetailPresenter.submitRoute();
        return t.a;
    }
}
