package app.map.action;

import android.os.Bundle;

import app.model2.RouteBase;
import app.model2.RouteSummary;
import app.mvp.BasePresenter;
import app.routes.searchmap.BundleAction;
import app.routes.searchmap.SearchRoutesMapPresenter;

import w.a0.c.l;

public final class RouteBundleAction extends l implements w.a0.b.l {
    public final RouteBase route;

    @Override
    public Object invoke(Object o) {
        BasePresenter presenter = (SearchRoutesMapPresenter) o;
        w.a0.c.j.e(presenter, "$receiver");
        // Any RouteBase that is not a RouteSummary fails this cast with ClassCastException.
        RouteSummary summary = (RouteSummary) route;
        w.a0.c.j.e(summary, "route");
        Bundle bundle = new Bundle();
        // routeKey is always written, even when null.
        bundle.putString("routeKey", summary.key);
        // rating and routeId are left out of the bundle when null, so the reader must handle their
        // absence.
        Number rating = summary.rating;
        if (rating != null) {
            bundle.putFloat("rating", rating.floatValue());
        }
        Number id = summary.id;
        if (id != null) {
            bundle.putLong("routeId", id.longValue());
        }
        presenter.whenRouterReady(new BundleAction(bundle));
        return w.t.a;
    }

    public RouteBundleAction(RouteBase route) {
        super(1);
        this.route = route;
    }
}
