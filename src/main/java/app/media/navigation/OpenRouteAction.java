/*
 * Router command queued by ConfirmResultAction on a true answer. It reads the presenter's current
 * route and opens the route title screen with that route's key.
 */
package app.media.navigation;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenRouteAction extends Lambda<Unit> implements Function1<MapDetailView, Unit> {
    public final ConfirmResultAction this$0;

    public OpenRouteAction(ConfirmResultAction confirmResultAction) {
        super(1);
        this.this$0 = confirmResultAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MapDetailView mapDetailView) {
        MapDetailView receiver = mapDetailView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle args = new Bundle();
        // requireRoute is called when this runs, not when the action was created, so the key comes
        // from the route held at run time.
        String key = RouteDetailPresenter.requireRoute(this.this$0.this$0).key;
        // With a null key, the Bundle is passed on empty.
        if (key != null) {
            args.putString("routeKey", key);
        }
        receiver.showRouteTitle(args);
        return Unit.INSTANCE;
    }
}
