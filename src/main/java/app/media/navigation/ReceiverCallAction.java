/*
 * Stateless singleton callback that, given a RouteDetailEventsView receiver, calls its
 * hideRouteMap and returns Unit; a null receiver fails the not-null check before the call.
 */
package app.media.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReceiverCallAction extends Lambda implements Function1 {
    public static final ReceiverCallAction INSTANCE = new ReceiverCallAction();

    public ReceiverCallAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RouteDetailEventsView routeDetailEventsView = (RouteDetailEventsView) o;
        Intrinsics.checkNotNullParameter(routeDetailEventsView, "$receiver");
        routeDetailEventsView.hideRouteMap();
        return Unit.INSTANCE;
    }
}
