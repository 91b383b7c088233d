package app.mapdetail;

import android.os.Bundle;
import app.media.navigation.RouteDetailPresenter;
import app.model2.Route;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RestoreEditAction extends l implements w.a0.b.l<RouteDetailPresenter, t> {

    public final Bundle bundle;

    public RestoreEditAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public t invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    private void apply(RouteDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        Bundle bundle = this.bundle;
        j.e(bundle, "bundle");
        // Sticky flag read from the same "route_edited" key that RestoreStateAction uses; a
        // missing key never clears it.
        if (!presenter.infoEdited) {
            presenter.infoEdited = bundle.getBoolean("route_edited", false);
        }
        // A delete sends the result and returns early, so a deleted route is never refreshed.
        if (bundle.getBoolean("delete", false)) {
            presenter.deleted = true;
            presenter.sendEditedResult();
            return;
        }
        // Refresh needs both edited and infoEdited and a route with an id; a null route ends in an
        // exception.
        if (presenter.edited && presenter.infoEdited) {
            Route route = presenter.route;
            if (route == null) {
                j.k("route");
                throw null;
            }
            Number number = route.id;
            if (number != null) {
                number.longValue();
                presenter.refreshRoute();
            }
        }
    }
}
