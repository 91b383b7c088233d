package app.mapdetail;

import android.os.Bundle;
import app.media.navigation.MapDetailPresenter;
import app.model2.Route;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RestorePoisAction extends l implements w.a0.b.l<MapDetailPresenter, t> {

    public final Bundle bundle;

    public RestorePoisAction(Bundle bundle) {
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
        // Sticky flag: a bundle lacking "route_pois_edited" never resets poisEdited once set.
        if (!presenter.poisEdited) {
            presenter.poisEdited = bundle.getBoolean("route_pois_edited", false);
        }
        // The route must be set even when nothing will reload; a null route ends in an exception.
        Route route = presenter.route;
        if (route == null) {
            j.k("route");
            throw null;
        }
        Number number = route.id;
        if (number != null) {
            number.longValue();
            // Reload needs a saved id, an editable presenter and edited POIs.
            if (presenter.editable && presenter.poisEdited) {
                presenter.reloadRoute();
            }
        }
    }
}
