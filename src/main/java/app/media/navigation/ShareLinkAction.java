/*
 * Router command that builds share arguments for the current route of RouteDetailPresenter and
 * passes them to MapDetailView.showRouteShare. The arguments are a link made from the captured
 * route id, the route name and, for owned routes, the numeric id.
 */
package app.media.navigation;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareLinkAction extends Lambda<Unit> implements Function1<MapDetailView, Unit> {
    public final String $routeId;
    public final RouteDetailPresenter this$0;

    public ShareLinkAction(String str, RouteDetailPresenter routeDetailPresenter) {
        super(1);
        this.$routeId = str;
        this.this$0 = routeDetailPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MapDetailView mapDetailView) {
        MapDetailView receiver = mapDetailView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle args = new Bundle();
        String routeId = this.$routeId;
        // A null route id fails here before the link string is built.
        Intrinsics.checkNotNullParameter(routeId, "$this$getShareRouteLink");
        args.putString("url", "https://maps.example/app/route?id=" + routeId);
        // requireRoute is read again for each field, so all values come from the route held when
        // this runs.
        args.putString("title", RouteDetailPresenter.requireRoute(this.this$0).name);
        Number id = RouteDetailPresenter.requireRoute(this.this$0).id;
        if (id != null) {
            long longValue = id.longValue();
            // The route id is only shared for routes owned by the user
            Number number = RouteDetailPresenter.requireRoute(this.this$0).isOwnedByUser() ? id : null;
            if (number != null) {
                args.putLong("routeId", longValue);
            }
        }
        receiver.showRouteShare(args);
        return Unit.INSTANCE;
    }
}
