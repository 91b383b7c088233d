/*
 * Deferred view command that unboxes a captured Boolean and passes it to
 * RouteDetailView.setLoading.
 */
package app.media.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetVisibilityAction extends Lambda<Unit> implements Function1<RouteDetailView, Unit> {
    public final Boolean $it;

    public SetVisibilityAction(Boolean bool) {
        super(1);
        this.$it = bool;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailView routeDetailView) {
        RouteDetailView receiver = routeDetailView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Boolean it = this.$it;
        // A null Boolean fails this check when the action runs, before unboxing could throw.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        receiver.setLoading(it.booleanValue());
        return Unit.INSTANCE;
    }
}
