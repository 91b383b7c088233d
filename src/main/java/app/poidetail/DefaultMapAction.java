package app.poidetail;

import app.filter.view.RouteDetailPresenter;
import app.filter.view.SaveStateAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless, so one shared instance serves every call.
 */
public final class DefaultMapAction extends l implements w.a0.b.l {
    public static final DefaultMapAction INSTANCE = new DefaultMapAction();

    public DefaultMapAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RouteDetailPresenter routeDetailPresenter = (RouteDetailPresenter) o;
        j.e(routeDetailPresenter, "$receiver");
        // A new SaveStateAction is built per call, bound to the presenter passed in.
        routeDetailPresenter.whenRouterReady(new SaveStateAction(routeDetailPresenter));
        return t.a;
    }
}
