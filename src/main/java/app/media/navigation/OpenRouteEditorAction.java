/*
 * View action that asks a MapDetailView to open the route editor as a dialog for the presenter's
 * current route.
 */
package app.media.navigation;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OpenRouteEditorAction extends Lambda implements Function1 {

    public final RouteDetailPresenter presenter;

    @Override
    public Object invoke(Object o) {
        MapDetailView mapDetailView = (MapDetailView) o;
        Intrinsics.checkNotNullParameter(mapDetailView, "$receiver");
        Bundle bundle = new Bundle();
        // The id is looked up when the action runs, not when it is built. A null id leaves
        // "routeId" out of the Bundle, while "as_dialog" is always set to true.
        Number number = RouteDetailPresenter.requireRoute(this.presenter).id;
        if (number != null) {
            bundle.putLong("routeId", number.longValue());
        }
        bundle.putBoolean("as_dialog", true);
        mapDetailView.openRouteEditor(bundle);
        return Unit.INSTANCE;
    }

    public OpenRouteEditorAction(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

}
