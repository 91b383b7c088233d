/*
 * Shows a single dash as the map view's text message, a fixed placeholder label. The stateless
 * INSTANCE can be shared, and a null view fails the null check first.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DashLabelAction extends Lambda implements Function1 {
    public static final DashLabelAction INSTANCE = new DashLabelAction();

    public DashLabelAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        mapView.showTextMessage("-");
        return Unit.INSTANCE;
    }
}
