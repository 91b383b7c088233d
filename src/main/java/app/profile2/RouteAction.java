package app.profile2;

import app.model2.RouteSummary;
import app.profile.presenter.ProfilePresenter;
import app.profile.presenter.RouteBundleSender;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Holds the route given at construction until the action is run on a presenter.
 */
public final class RouteAction extends l implements w.a0.b.l {
    public final RouteSummary route;

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((ProfilePresenter) obj);
        return t.a;
    }

    public final void invoke(ProfilePresenter profilePresenter) {
        j.e(profilePresenter, "$receiver");
        RouteSummary routeSummary = this.route;
        j.e(routeSummary, "route");
        // The route is handed over only once the presenter's router is ready, not at construction.
        profilePresenter.whenRouterReady(new RouteBundleSender(routeSummary));
    }

    public RouteAction(RouteSummary routeSummary) {
        super(1);
        this.route = routeSummary;
    }
}
