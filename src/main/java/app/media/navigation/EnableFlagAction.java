/*
 * Stateless view command that turns on editing by calling RouteDetailView.setEditable(true).
 * INSTANCE can be reused freely because the class holds no state.
 */
package app.media.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnableFlagAction extends Lambda<Unit> implements Function1<RouteDetailView, Unit> {
    public static final EnableFlagAction INSTANCE = new EnableFlagAction();

    public EnableFlagAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailView routeDetailView) {
        RouteDetailView receiver = routeDetailView;
        // A null view fails here before setEditable runs.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setEditable(true);
        return Unit.INSTANCE;
    }
}
