package app.media.navigation;

import android.os.Bundle;

public final class OpenRouteEditorAction extends w.a0.c.l implements w.a0.b.l {

    public final RouteDetailPresenter presenter;

    @Override
    public Object invoke(Object o) {
        MapDetailView mapDetailView = (MapDetailView) o;
        w.a0.c.j.e(mapDetailView, "$receiver");
        Bundle bundle = new Bundle();
        // requireRoute needs a route to be loaded. routeId is added only when the route has an id.
        Number number = RouteDetailPresenter.requireRoute(this.presenter).id;
        if (number != null) {
            bundle.putLong("routeId", number.longValue());
        }
        // as_dialog is always true, whatever the route.
        bundle.putBoolean("as_dialog", true);
        mapDetailView.openRouteEditor(bundle);
        return w.t.a;
    }

    public OpenRouteEditorAction(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

}
