/*
 * Handles a Boolean result for RouteDetailPresenter by branching on loginStep. On true, step 1 and
 * step 2 each choose a follow-up action. Whatever the answer, loginStep is reset to 0 at the end.
 */
package app.media.navigation;

import android.os.Bundle;
import app.model2.Route;
import app.model2.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.RouteBundleAction;

public final class RouteCheckAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final RouteDetailPresenter this$0;
    public final Bundle $it;

    public RouteCheckAction(RouteDetailPresenter routeDetailPresenter, Bundle bundle) {
        super(1);
        this.this$0 = routeDetailPresenter;
        this.$it = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        if (bool.booleanValue()) {
            RouteDetailPresenter routeDetailPresenter = this.this$0;
            int i = routeDetailPresenter.loginStep;
            // Steps other than 1 and 2 do nothing here. For example, step 0 with true goes
            // straight to the reset below.
            if (i != 1) {
                if (i == 2) {
                    Route route = routeDetailPresenter.route;
                    // Reading route before it is set throws UninitializedPropertyAccessException.
                    if (route == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("route");
                        throw null;
                    }
                    User user = route.user;
                    // areEqual treats two nulls as equal, so a route with no user and a null
                    // subtitle takes the FinishRouteAction branch.
                    if (!Intrinsics.areEqual(user != null ? user.key : null, routeDetailPresenter.userPreferences.getSubtitle())) {
                        this.this$0.whenRouterReady(new RouteBundleAction(2, this));
                    } else {
                        this.this$0.whenViewReady(FinishRouteAction.INSTANCE);
                    }
                }
            } else if (routeDetailPresenter.userPreferences.getName() == null) {
                this.this$0.whenRouterReady(new RouteBundleAction(0, this));
            } else {
                this.this$0.whenRouterReady(new RouteBundleAction(1, this));
            }
        }
        this.this$0.loginStep = 0;
        return Unit.INSTANCE;
    }
}
