/*
 * Stateless function, shared through INSTANCE, that asks a MapView to refresh.
 */
package app.map.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshMapAction extends Lambda<Unit> implements Function1<MapView, Unit> {
    /**
     * SetupMapAction passes this instance to the presenter's whenViewReady.
     */
    public static final RefreshMapAction INSTANCE = new RefreshMapAction();

    public RefreshMapAction() {
        super(1);
    }

    @Override
    public Unit invoke(MapView mapView) {
        run(mapView);
        return Unit.INSTANCE;
    }

    public final void run(MapView receiver) {
        // A null view throws here before refresh is called.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.refresh();
    }
}
