/*
 * Deferred view command that passes a captured boolean to RouteDetailView.setPoisEdited. Being a
 * primitive, the value cannot be null and is fixed when the action is built.
 */
package app.media.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFlagAction extends Lambda<Unit> implements Function1<RouteDetailView, Unit> {
    public final boolean $it;

    public SetFlagAction(boolean z) {
        super(1);
        this.$it = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailView routeDetailView) {
        RouteDetailView receiver = routeDetailView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setPoisEdited(this.$it);
        return Unit.INSTANCE;
    }
}
