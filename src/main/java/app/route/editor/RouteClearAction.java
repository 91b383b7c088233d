/*
 * Refreshes a map view by calling refresh. The action captures nothing, so its INSTANCE can be
 * shared, and a null view fails the null check before refresh runs.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RouteClearAction extends Lambda implements Function1 {
    public static final RouteClearAction INSTANCE = new RouteClearAction();

    public RouteClearAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        mapView.refresh();
        return Unit.INSTANCE;
    }
}
