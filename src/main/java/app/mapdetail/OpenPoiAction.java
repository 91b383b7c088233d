package app.mapdetail;

import android.os.Bundle;
import app.media.navigation.MapDetailPresenter;
import app.media.navigation.OpenPoiDetailAction;
import app.model2.Poi;
import app.model2.Route;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class OpenPoiAction extends l implements w.a0.b.l<MapDetailPresenter, t> {

    public final PoiTapAction owner;

    public OpenPoiAction(PoiTapAction outer) {
        super(1);
        this.owner = outer;
    }

    @Override
    public t invoke(MapDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    private void apply(MapDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        Poi poi = this.owner.poi;
        j.e(poi, "poi");
        // markers is replaced, not appended: cleared, then refilled with this POI's pictures.
        presenter.markers.clear();
        presenter.markers.addAll(poi.pictures);
        // routeId and routeKey are optional entries; poi, editable and recording=false are always
        // written.
        Bundle bundle = new Bundle();
        // A null route ends in an exception only after markers were already replaced.
        Route route = presenter.route;
        if (route != null) {
            Number number = route.id;
            if (number != null) {
                bundle.putLong("routeId", number.longValue());
            }
            Route currentRoute = presenter.route;
            if (currentRoute != null) {
                String routeKey = currentRoute.key;
                if (routeKey != null) {
                    bundle.putString("routeKey", routeKey);
                }
                bundle.putSerializable("poi", poi);
                bundle.putBoolean("editable", presenter.editable);
                bundle.putBoolean("recording", false);
                // The bundle is complete before it reaches the router; nothing is added after
                // this.
                presenter.whenRouterReady(new OpenPoiDetailAction(bundle));
                return;
            }
            j.k("route");
            throw null;
        }
        j.k("route");
        throw null;
    }
}
