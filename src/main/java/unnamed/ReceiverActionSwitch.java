/*
 * Five shared one-step actions on a RouteDetailView, chosen by $id. Ids 0 and 2 hide the empty
 * state, 1 clears the route, 3 turns editing off and 4 shows a retry option. Each checks the view
 * for null, makes one call and returns Unit. Ids 0 and 2 behave identically, so INSTANCE and
 * INSTANCE3 are interchangeable.
 */
package unnamed;

import app.media.navigation.RouteDetailView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverActionSwitch extends Lambda implements Function1 {
    public static final ReceiverActionSwitch INSTANCE = new ReceiverActionSwitch(0);
    public static final ReceiverActionSwitch INSTANCE2 = new ReceiverActionSwitch(1);
    public static final ReceiverActionSwitch INSTANCE3 = new ReceiverActionSwitch(2);
    public static final ReceiverActionSwitch INSTANCE4 = new ReceiverActionSwitch(3);
    public static final ReceiverActionSwitch INSTANCE5 = new ReceiverActionSwitch(4);
    /**
     * Fixed per instance; only values 0 to 4 reach a case.
     */
    public final int $id;

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                RouteDetailView routeDetailView = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView, "$receiver");
                routeDetailView.hideEmptyState();
                return Unit.INSTANCE;
            case 1:
                RouteDetailView routeDetailView2 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView2, "$receiver");
                routeDetailView2.clearRoute();
                return Unit.INSTANCE;
            case 2:
                RouteDetailView routeDetailView3 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView3, "$receiver");
                routeDetailView3.hideEmptyState();
                return Unit.INSTANCE;
            case 3:
                RouteDetailView routeDetailView4 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView4, "$receiver");
                // Always passes false; no instance of this class turns editing back on.
                routeDetailView4.setEditable(false);
                return Unit.INSTANCE;
            case 4:
                RouteDetailView routeDetailView5 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView5, "$receiver");
                routeDetailView5.showRetry();
                return Unit.INSTANCE;
            default:
                // An id outside 0 to 4 throws NullPointerException.
                throw null;
        }
    }

    public ReceiverActionSwitch(int id) {
        super(1);
        $id = id;
    }
}
