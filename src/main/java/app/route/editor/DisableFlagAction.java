/*
 * Turns a map view's loading state off by calling setLoading(false). It holds no state, so the
 * singleton INSTANCE is shared, and a null view is rejected before the call.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DisableFlagAction extends Lambda implements Function1 {
    public static final DisableFlagAction INSTANCE = new DisableFlagAction();

    public DisableFlagAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        mapView.setLoading(false);
        return Unit.INSTANCE;
    }
}
