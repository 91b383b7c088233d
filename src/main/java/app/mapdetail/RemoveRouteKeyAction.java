package app.mapdetail;

import app.di.AnalyticsTracker;
import app.media.navigation.RouteDetailPresenter;
import app.media.navigation.ShareLinkAction;
import app.model2.Route;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RemoveRouteKeyAction extends l implements w.a0.b.l<RouteDetailPresenter, t> {

    public static final RemoveRouteKeyAction INSTANCE = new RemoveRouteKeyAction();

    public RemoveRouteKeyAction() {
        super(1);
    }

    @Override
    public t invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    /**
     * Needs a set route; a route without a key does nothing, not even logging.
     */
    private void apply(RouteDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        Route route = presenter.route;
        if (route == null) {
            j.k("route");
            throw null;
        } else if (route.key != null) {
            String routeKey = route.key;
            AnalyticsTracker analyticsUseCase = presenter.analyticsUseCase;
            j.e(routeKey, "routeKey");
            // The share is logged before the public check, so a private route is logged but no
            // ShareLinkAction reaches the router.
            analyticsUseCase.analyticsRepository.logRouteShared(routeKey);
            Route currentRoute = presenter.route;
            if (currentRoute == null) {
                j.k("route");
                throw null;
            } else if (currentRoute.isPublic) {
                presenter.whenRouterReady(new ShareLinkAction(routeKey, presenter));
            }
        }
    }
}
