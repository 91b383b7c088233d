/*
 * Presenter callback that sends the captured RouteSummary to the router wrapped in a new
 * NavigateToRouteAction.
 */
package app.following;

import app.model2.RouteSummary;
import app.following2.FollowingPresenterImpl;
import app.following2.NavigateToRouteAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteSetup extends Lambda implements Function1 {
    /**
     * Fixed at construction but null-checked only when invoke runs, not in the constructor.
     */
    public final RouteSummary route;

    public RouteSetup(RouteSummary routeSummary) {
        super(1);
        this.route = routeSummary;
    }

    @Override
    public Object invoke(Object obj) {
        FollowingPresenterImpl followingPresenterImpl = (FollowingPresenterImpl) obj;
        Intrinsics.checkNotNullParameter(followingPresenterImpl, "$receiver");
        RouteSummary routeSummary = this.route;
        Intrinsics.checkNotNullParameter(routeSummary, "route");
        // Unlike the other following callbacks, this uses whenRouterReady and names no router
        // type.
        followingPresenterImpl.whenRouterReady(new NavigateToRouteAction(routeSummary));
        return Unit.INSTANCE;
    }
}
