/*
 * View action that passes the presenter's current route to MapDetailView.showRouteInfo under
 * "routeId", "routeKey" and "editable". These are the keys that MapDetailPresenter.readArguments
 * reads back.
 */
package app.media.navigation;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SaveRouteStateAction extends Lambda implements Function1 {

    public final RouteDetailPresenter presenter;

    @Override
    public Object invoke(Object o) {
        MapDetailView mapDetailView = (MapDetailView) o;
        Intrinsics.checkNotNullParameter(mapDetailView, "$receiver");
        Bundle bundle = new Bundle();
        // A null id or key is omitted. In readArguments a missing key means loading by id, and a
        // missing id reads as 0. So id 42 with no key loads route 42.
        Number number = RouteDetailPresenter.requireRoute(this.presenter).id;
        if (number != null) {
            bundle.putLong("routeId", number.longValue());
        }
        String key = RouteDetailPresenter.requireRoute(this.presenter).key;
        if (key != null) {
            bundle.putString("routeKey", key);
        }
        bundle.putBoolean("editable", this.presenter.edited);
        mapDetailView.showRouteInfo(bundle);
        return Unit.INSTANCE;
    }

    public SaveRouteStateAction(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

}
