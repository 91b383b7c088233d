package app.media.navigation;

import android.os.Bundle;

public final class SaveRouteStateAction extends w.a0.c.l implements w.a0.b.l {

    public final RouteDetailPresenter presenter;

    @Override
    public Object invoke(Object o) {
        MapDetailView mapDetailView = (MapDetailView) o;
        w.a0.c.j.e(mapDetailView, "$receiver");
        Bundle bundle = new Bundle();
        // Id and key are both optional, and only the present ones are put into the Bundle.
        Number number = RouteDetailPresenter.requireRoute(this.presenter).id;
        if (number != null) {
            bundle.putLong("routeId", number.longValue());
        }
        String key = RouteDetailPresenter.requireRoute(this.presenter).key;
        if (key != null) {
            bundle.putString("routeKey", key);
        }
        // These keys match what MapDetailPresenter.readArguments reads. editable is always
        // written, even when false.
        bundle.putBoolean("editable", this.presenter.edited);
        mapDetailView.showRouteInfo(bundle);
        return w.t.a;
    }

    public SaveRouteStateAction(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

}
