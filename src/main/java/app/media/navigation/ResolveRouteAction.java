/*
 * Error handler in a retry chain. On an ApiException it queues DeferredNavigationAction for the
 * view, which waits for an animation and then lets ObserveRouteAction subscribe to the captured
 * route Single again.
 */
package app.media.navigation;

import app.flavor.ApiException;
import io.reactivex.Single;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResolveRouteAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public final RouteDetailPresenter this$0;
    public final Single $route;

    public ResolveRouteAction(RouteDetailPresenter routeDetailPresenter, Single single) {
        super(1);
        this.this$0 = routeDetailPresenter;
        this.$route = single;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ApiException apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.this$0.whenViewReady(new DeferredNavigationAction(this));
        // Only checks that the presenter is not null; the result is unused.
        Objects.requireNonNull(this.this$0);
        return Unit.INSTANCE;
    }
}
