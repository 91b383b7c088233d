/*
 * Deferred view command that passes a captured MapType to RouteDetailEventsView.showUnit. The
 * value is fixed at construction, so each run of one instance shows the same MapType.
 */
package app.media.navigation;

import app.units.MapType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyStyleAction extends Lambda<Unit> implements Function1<RouteDetailEventsView, Unit> {
    public final MapType $it;

    public ApplyStyleAction(MapType mapType) {
        super(1);
        this.$it = mapType;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailEventsView routeDetailEventsView) {
        RouteDetailEventsView receiver = routeDetailEventsView;
        // A null view fails here before showUnit is reached.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.showUnit(this.$it);
        return Unit.INSTANCE;
    }
}
