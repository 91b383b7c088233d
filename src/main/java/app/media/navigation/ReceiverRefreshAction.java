/*
 * Stateless singleton callback that calls finishView on the RouteDetailView it receives and
 * returns Unit; ResultDispatchAction queues it through whenViewReady when a result list has
 * exactly one element.
 */
package app.media.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReceiverRefreshAction extends Lambda implements Function1 {
    public static final ReceiverRefreshAction INSTANCE = new ReceiverRefreshAction();

    public ReceiverRefreshAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        Intrinsics.checkNotNullParameter(routeDetailView, "$receiver");
        routeDetailView.finishView();
        return Unit.INSTANCE;
    }
}
