/*
 * Deferred view command that wraps the captured Stretch's points in a new PoiItem and passes them
 * to RouteDetailView.showPoints, with true as the second argument.
 */
package app.media.navigation;

import app.model2.Stretch;
import app.tracking.PoiItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMapOverlayAction extends Lambda<Unit> implements Function1<RouteDetailView, Unit> {
    public final Stretch $route;

    public ShowMapOverlayAction(Stretch stretch) {
        super(1);
        this.$route = stretch;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailView routeDetailView) {
        RouteDetailView receiver = routeDetailView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Each run builds its own PoiItem over the points instead of reusing one made earlier.
        receiver.showPoints(new PoiItem(this.$route.points, 0, 0, 0, 14), true);
        return Unit.INSTANCE;
    }
}
