/*
 * Records a share of the current route and, when the route is public, hands a share-link step to
 * the router. A route without a key does nothing. An unset route throws
 * UninitializedPropertyAccessException. The route key, not the route object, is what goes to
 * analytics and to ShareLinkAction.
 */
package app.mapdetail;

import app.di.AnalyticsTracker;
import app.media.navigation.RouteDetailPresenter;
import app.media.navigation.ShareLinkAction;
import app.model2.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveRouteKeyAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {

    public static final RemoveRouteKeyAction INSTANCE = new RemoveRouteKeyAction();

    public RemoveRouteKeyAction() {
        super(1);
    }

    @Override
    public Unit invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    private void apply(RouteDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        Route route = presenter.route;
        if (route == null) {
            Intrinsics.throwUninitializedPropertyAccessException("route");
            throw null;
        } else if (route.key != null) {
            String routeKey = route.key;
            AnalyticsTracker analyticsUseCase = presenter.analyticsUseCase;
            Intrinsics.checkNotNullParameter(routeKey, "routeKey");
            // Tracking happens before the visibility check, so a private route with a key is still
            // counted as shared even though no link step follows.
            analyticsUseCase.analyticsRepository.trackShare(routeKey);
            Route currentRoute = presenter.route;
            // The route is read from the presenter a second time and checked again before isPublic
            // is used.
            if (currentRoute == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            } else if (currentRoute.isPublic) {
                presenter.whenRouterReady(new ShareLinkAction(routeKey, presenter));
            }
        }
    }
}
