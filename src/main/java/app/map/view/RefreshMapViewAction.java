/*
 * Stateless function, shared through INSTANCE, that calls refresh on the MapView it is given.
 */
package app.map.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshMapViewAction extends Lambda<Unit> implements Function1<MapView, Unit> {
    /**
     * LaunchMapAction hands this instance to whenViewReady before calling destroy on its listener.
     */
    public static final RefreshMapViewAction INSTANCE = new RefreshMapViewAction();

    public RefreshMapViewAction() {
        super(1);
    }

    @Override
    public Unit invoke(MapView mapView) {
        run(mapView);
        return Unit.INSTANCE;
    }

    public final void run(MapView receiver) {
        // Throws on a null view before refresh runs.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.refresh();
    }
}
