/*
 * Deferred view command that builds the route editor's arguments from MapDetailPresenter state and
 * calls MapDetailEventsView.showRouteEditor with them.
 */
package app.media.navigation;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteIdBundleAction extends Lambda<Unit> implements Function1<MapDetailEventsView, Unit> {
    public final MapDetailPresenter this$0;

    public RouteIdBundleAction(MapDetailPresenter mapDetailPresenter) {
        super(1);
        this.this$0 = mapDetailPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MapDetailEventsView mapDetailEventsView) {
        MapDetailEventsView receiver = mapDetailEventsView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle args = new Bundle();
        MapDetailPresenter mapDetailPresenter = this.this$0;
        // The screen value is a fixed int. routeId is added only when the route id is non-null.
        args.putInt("screen", 8);
        Number id = MapDetailPresenter.getRoute(mapDetailPresenter).id;
        if (id != null) {
            long longValue = id.longValue();
            args.putLong("routeId", longValue);
        }
        args.putBoolean("as_dialog", true);
        // editable is read when this runs, so it follows the presenter's current flag rather than
        // its value at construction.
        args.putBoolean("editable", mapDetailPresenter.editable);
        receiver.showRouteEditor(args);
        return Unit.INSTANCE;
    }
}
