/*
 * Drives a MapDetailView from the RouteCheckAction held in $self. Ids 0 and 1 forward its $it
 * Bundle to showLoading and showRouteElevation, and id 2 builds a new Bundle for showRouteTitle.
 */
package unnamed;

import android.os.Bundle;
import app.media.navigation.MapDetailView;
import app.media.navigation.RouteCheckAction;
import app.media.navigation.RouteDetailPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteBundleAction extends Lambda implements Function1 {
    public final int $id;
    public final Object $self;

    public RouteBundleAction(int id, Object o) {
        super(1);
        $id = id;
        $self = o;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit t;
        switch ($id) {
            case 0:
                MapDetailView mapDetailView = (MapDetailView) p1;
                Intrinsics.checkNotNullParameter(mapDetailView, "$receiver");
                // The same Bundle object reaches the view, so anything the view changes in it is
                // also seen through $it.
                Bundle bundle2 = ((RouteCheckAction) $self).$it;

                mapDetailView.showLoading(bundle2);
                t = Unit.INSTANCE;
                break;
            case 1:
                MapDetailView mapDetailView2 = (MapDetailView) p1;
                Intrinsics.checkNotNullParameter(mapDetailView2, "$receiver");
                Bundle bundle1 = ((RouteCheckAction) $self).$it;

                mapDetailView2.showRouteElevation(bundle1);
                t = Unit.INSTANCE;
                break;
            case 2:
                MapDetailView mapDetailView3 = (MapDetailView) p1;
                Intrinsics.checkNotNullParameter(mapDetailView3, "$receiver");
                Bundle bundle = new Bundle();

                String routeKey;
                // requireRoute is called with the action's this$0 presenter. "routeKey" is written
                // only for a non-null key: key "r1" gives a bundle holding routeKey=r1, and a
                // route with no key gives an empty Bundle.
                if ((routeKey = RouteDetailPresenter.requireRoute(((RouteCheckAction) $self).this$0).key) != null) {
                    bundle.putString("routeKey", routeKey);
                }
                mapDetailView3.showRouteTitle(bundle);
                t = Unit.INSTANCE;
                break;

            default:
                // Any id outside 0 to 2 throws NullPointerException.
                throw null;
        }

        return t;
    }
}
