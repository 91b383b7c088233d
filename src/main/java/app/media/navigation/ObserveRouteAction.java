/*
 * Last link of the retry chain. It walks back through DeferredNavigationAction and
 * ResolveRouteAction to the presenter and the route Single, then subscribes again with fresh
 * callbacks.
 */
package app.media.navigation;

import io.reactivex.Single;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObserveRouteAction extends Lambda<Unit> implements Function0<Unit> {
    public final DeferredNavigationAction this$0;

    public ObserveRouteAction(DeferredNavigationAction deferredNavigationAction) {
        super(0);
        this.this$0 = deferredNavigationAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        ResolveRouteAction owner = this.this$0.this$0;
        RouteDetailPresenter presenter = owner.this$0;
        Single route = owner.$route;
        Objects.requireNonNull(presenter);
        SetEditedHandler handler = new SetEditedHandler(presenter);
        // The Route callback is RouteSelectAction and the ApiException callback is a new
        // ResolveRouteAction on the same Single, so each further error starts the chain again.
        presenter.subscribeSingle(route, new RouteSelectAction(presenter), new ResolveRouteAction(presenter, route), handler);
        return Unit.INSTANCE;
    }
}
