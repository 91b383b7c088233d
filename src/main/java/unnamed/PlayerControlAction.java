/*
 * Applies one fixed update to an editor MapView, chosen by $id through six shared instances. Ids
 * 0, 2, 4 and 5 show the route hint START, PAUSE, RESUME and CANCEL. Ids 1 and 3 call setEnabled2
 * with false and with true.
 */
package unnamed;

import app.route.editor.MapView;
import e.a.b.f.route.state.RouteState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerControlAction extends Lambda implements Function1 {
    /**
     * The constant names do not follow id order. ACTION_PAUSE_SET (id 1) calls setEnabled2(false)
     * and ACTION_CANCEL_SET (id 3) calls setEnabled2(true), so check the id rather than the name
     * when picking one.
     */
    public static final PlayerControlAction ACTION_CANCEL = new PlayerControlAction(5);
    public static final PlayerControlAction ACTION_CANCEL_SET = new PlayerControlAction(3);
    public static final PlayerControlAction ACTION_PAUSE = new PlayerControlAction(2);
    public static final PlayerControlAction ACTION_PAUSE_SET = new PlayerControlAction(1);
    public static final PlayerControlAction ACTION_RESUME = new PlayerControlAction(4);
    public static final PlayerControlAction ACTION_START = new PlayerControlAction(0);
    public final int $id;

    public PlayerControlAction(int i) {
        super(1);
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                mapView.showRouteHint(RouteState.START);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                mapView.setEnabled2(false);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                mapView.showRouteHint(RouteState.PAUSE);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                mapView.setEnabled2(true);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                mapView.showRouteHint(RouteState.RESUME);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                mapView.showRouteHint(RouteState.CANCEL);
                break;
            default:
                // An id outside 0..5 can only come from the public constructor, and it throws a
                // NullPointerException here.
                throw null;
        }
        return unit;
    }
}
