/*
 * Success callback for a loaded Route. It queues SheetExpandAction, which calls setVisible(true),
 * through whenViewReady, then asks the presenter to show the route with true as the second
 * argument.
 */
package app.media.navigation;

import app.model2.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSelectAction extends Lambda<Unit> implements Function1<Route, Unit> {
    public final RouteDetailPresenter this$0;

    public RouteSelectAction(RouteDetailPresenter routeDetailPresenter) {
        super(1);
        this.this$0 = routeDetailPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Route route) {
        Route it = route;
        Intrinsics.checkNotNullParameter(it, "it");
        this.this$0.whenViewReady(SheetExpandAction.INSTANCE);
        this.this$0.showRoute(it, true);
        return Unit.INSTANCE;
    }
}
