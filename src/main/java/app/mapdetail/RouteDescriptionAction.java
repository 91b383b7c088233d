/*
 * Forwards the parent key of a RouteDetailPresenter's route: if the route has a parentKey, a
 * RouteKeyBundleAction for that key goes to the presenter's whenRouterReady.
 */
package app.mapdetail;

import app.media.navigation.RouteDetailPresenter;
import app.media.navigation.RouteKeyBundleAction;
import app.model2.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteDescriptionAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {
    public static final RouteDescriptionAction INSTANCE = new RouteDescriptionAction();

    public RouteDescriptionAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteDetailPresenter routeDetailPresenter) {
        Intrinsics.checkParameterIsNotNull(routeDetailPresenter, "$receiver");
        Route route = routeDetailPresenter.route;
        if (route != null) {
            String parentKey = route.parentKey;
            // A route without a parentKey ends quietly with no router call.
            if (parentKey != null) {
                routeDetailPresenter.whenRouterReady(new RouteKeyBundleAction(parentKey));
            }
            return Unit.INSTANCE;
        }
        // Reached only when route is uninitialized; this throws
        // UninitializedPropertyAccessException, and the throw null line never runs.
        Intrinsics.throwUninitializedPropertyAccessException("route");
        throw null;
    }
}
