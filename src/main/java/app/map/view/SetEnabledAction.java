/*
 * Function that applies a Boolean captured at construction to MapView.setEnabled.
 */
package app.map.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetEnabledAction extends Lambda<Unit> implements Function1<MapView, Unit> {
    /**
     * Boxed value, so it may be null until run checks it.
     */
    public final Boolean $it;

    public SetEnabledAction(Boolean bool) {
        super(1);
        this.$it = bool;
    }

    @Override
    public Unit invoke(MapView mapView) {
        run(mapView);
        return Unit.INSTANCE;
    }

    public final void run(MapView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Boolean $this$also = this.$it;
        // A null captured value fails here with a message naming it, before booleanValue would
        // unbox it.
        Intrinsics.checkNotNullExpressionValue($this$also, "it");
        receiver.setEnabled($this$also.booleanValue());
    }
}
