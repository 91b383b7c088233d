/*
 * Second link of a retry chain. ResolveRouteAction queues this for the view, and the view calls
 * runAfterAnimation with an ObserveRouteAction that subscribes to the same route Single again.
 */
package app.media.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeferredNavigationAction extends Lambda<Unit> implements Function1<RouteDetailView, Unit> {
    public final ResolveRouteAction this$0;

    public DeferredNavigationAction(ResolveRouteAction resolveRouteAction) {
        super(1);
        this.this$0 = resolveRouteAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailView routeDetailView) {
        Intrinsics.checkNotNullParameter(routeDetailView, "$receiver");
        // The new subscription waits until the view's animation has run rather than starting at
        // once.
        routeDetailView.runAfterAnimation(new ObserveRouteAction(this));
        return Unit.INSTANCE;
    }
}
