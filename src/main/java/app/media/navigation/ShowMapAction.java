/*
 * Deferred view command that wraps the captured Stretch's points in a new PoiItem and passes them
 * to RouteDetailEventsView.showPoints, with true as the second argument.
 */
package app.media.navigation;

import app.model2.Stretch;
import app.tracking.PoiItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMapAction extends Lambda<Unit> implements Function1<RouteDetailEventsView, Unit> {
    public final Stretch $route;

    public ShowMapAction(Stretch stretch) {
        super(1);
        this.$route = stretch;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailEventsView routeDetailEventsView) {
        RouteDetailEventsView receiver = routeDetailEventsView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // A new PoiItem is made on each run, so repeated runs do not share one wrapper.
        receiver.showPoints(new PoiItem(this.$route.points, 0, 0, 0, 14), true);
        return Unit.INSTANCE;
    }
}
