/*
 * Function1 run against a RouteEditView: kinds 0 and 1 both call showZoomLevel with 1, and kind 2
 * opens the route summary with a flag Bundle. Three shared constants hold the kinds.
 */
package unnamed;

import android.os.Bundle;
import app.editroute.RouteEditView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionSetter extends Lambda implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                RouteEditView routeEditView = (RouteEditView) obj;
                Intrinsics.checkNotNullParameter(routeEditView, "$receiver");
                // Kinds 0 and 1 are identical and pass the fixed level 1; no kind passes any other
                // level.
                routeEditView.showZoomLevel(1);
                return tVar;
            case 1:
                RouteEditView routeEditView2 = (RouteEditView) obj;
                Intrinsics.checkNotNullParameter(routeEditView2, "$receiver");
                routeEditView2.showZoomLevel(1);
                return tVar;
            case 2:
                RouteEditView routeEditView3 = (RouteEditView) obj;
                Intrinsics.checkNotNullParameter(routeEditView3, "$receiver");
                // A new Bundle is made on each call with only "publisher_subscription" set to
                // true, then given to openRouteSummary.
                Bundle bundle = new Bundle();
                bundle.putBoolean("publisher_subscription", true);
                routeEditView3.openRouteSummary(bundle);
                return tVar;
        }
        throw null;
    }

    public SubscriptionSetter(int kind) {
        super(1);
        this.kind = kind;
    }

    public static final SubscriptionSetter SHOW_ZOOM_PRIMARY = new SubscriptionSetter(0);
    public static final SubscriptionSetter SHOW_ZOOM_SECONDARY = new SubscriptionSetter(1);
    public static final SubscriptionSetter OPEN_SUMMARY = new SubscriptionSetter(2);
}
