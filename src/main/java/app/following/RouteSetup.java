package app.following;

import app.model2.RouteSummary;
import app.following2.FollowingPresenterImpl;
import app.following2.NavigateToRouteAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Captures one route and navigates to it once a router is ready. The field holds the same summary
 * object that was passed in.
 */
public final class RouteSetup extends l implements w.a0.b.l {
    public final RouteSummary route;

    public RouteSetup(RouteSummary routeSummary) {
        super(1);
        this.route = routeSummary;
    }

    @Override
    public Object invoke(Object obj) {
        FollowingPresenterImpl followingPresenterImpl = (FollowingPresenterImpl) obj;
        j.e(followingPresenterImpl, "$receiver");
        RouteSummary routeSummary = this.route;
        j.e(routeSummary, "route");
        followingPresenterImpl.whenRouterReady(new NavigateToRouteAction(routeSummary));
        return t.a;
    }
}
