/*
 * Handles a Boolean answer for RouteDetailPresenter. On true it opens the route title screen
 * through OpenRouteAction. On false it sets loginStep to 2 and dispatches EmptyBundleAction. Both
 * paths go through whenRouterReady.
 */
package app.media.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmResultAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final RouteDetailPresenter this$0;

    public ConfirmResultAction(RouteDetailPresenter routeDetailPresenter) {
        super(1);
        this.this$0 = routeDetailPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        if (bool.booleanValue()) {
            this.this$0.whenRouterReady(new OpenRouteAction(this));
        } else {
            // RouteCheckAction reads this step and takes its step-2 branch on its next run.
            this.this$0.loginStep = 2;
            this.this$0.whenRouterReady(EmptyBundleAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
