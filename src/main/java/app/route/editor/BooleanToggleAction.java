/*
 * Applies a captured boolean to a map view's controls, passing it to setControls with true as the
 * second argument; the flag is fixed at construction and reused on every call.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanToggleAction extends Lambda implements Function1 {
    public final boolean $it;

    public BooleanToggleAction(boolean z) {
        super(1);
        this.$it = z;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        mapView.setControls(this.$it, true);
        return Unit.INSTANCE;
    }
}
