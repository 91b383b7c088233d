/*
 * Stateless view command that calls RouteDetailView.setVisible(true). RouteSelectAction queues
 * INSTANCE just before it calls showRoute.
 */
package app.media.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetExpandAction extends Lambda<Unit> implements Function1<RouteDetailView, Unit> {
    public static final SheetExpandAction INSTANCE = new SheetExpandAction();

    public SheetExpandAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailView routeDetailView) {
        RouteDetailView receiver = routeDetailView;
        // Rejects a null view first.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setVisible(true);
        return Unit.INSTANCE;
    }
}
