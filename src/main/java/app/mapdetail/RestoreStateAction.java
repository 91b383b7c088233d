package app.mapdetail;

import android.os.Bundle;
import app.media.navigation.MapDetailPresenter;
import app.model2.Route;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RestoreStateAction extends l implements w.a0.b.l<MapDetailPresenter, t> {

    public final Bundle bundle;

    public RestoreStateAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public t invoke(MapDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    private void apply(MapDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        Bundle bundle = this.bundle;
        j.e(bundle, "bundle");
        // Sticky flag: once routeEdited is true, a bundle without "route_edited" cannot clear it.
        if (!presenter.routeEdited) {
            presenter.routeEdited = bundle.getBoolean("route_edited", false);
        }
        // A delete result publishes and returns before the reload check, so a deleted route is
        // never reloaded.
        if (bundle.getBoolean("delete", false)) {
            presenter.deleted = true;
            presenter.publishResult();
            return;
        }
        // Reload needs an edit, an editable presenter and a route with an id; a null route ends in
        // an exception.
        if (presenter.routeEdited && presenter.editable) {
            Route route = presenter.route;
            if (route == null) {
                j.k("route");
                throw null;
            }
            Number number = route.id;
            if (number != null) {
                number.longValue();
                presenter.reloadRoute();
            }
        }
    }
}
