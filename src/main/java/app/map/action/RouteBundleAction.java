/*
 * Callback that packs a route into an Android Bundle and hands it to the presenter's router via
 * whenRouterReady, wrapped in a BundleAction. The stored route must be a RouteSummary, since it is
 * cast before use. The route key is always written; rating and id are written only when present.
 */
package app.map.action;

import android.os.Bundle;

import app.model2.RouteBase;
import app.model2.RouteSummary;
import app.mvp.BasePresenter;
import app.routes.searchmap.BundleAction;
import app.routes.searchmap.SearchRoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteBundleAction extends Lambda implements Function1 {
    public final RouteBase route;

    @Override
    public Object invoke(Object o) {
        BasePresenter presenter = (SearchRoutesMapPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        RouteSummary summary = (RouteSummary) route;
        Intrinsics.checkNotNullParameter(summary, "route");
        Bundle bundle = new Bundle();
        bundle.putString("routeKey", summary.key);
        Number rating = summary.rating;
        // A null rating leaves the bundle without a "rating" entry; a rating of 4.5 is stored as
        // 4.5f.
        if (rating != null) {
            bundle.putFloat("rating", rating.floatValue());
        }
        Number id = summary.id;
        if (id != null) {
            // The id is converted through Number to a long, and a null id means "routeId" is left
            // out.
            bundle.putLong("routeId", id.longValue());
        }
        presenter.whenRouterReady(new BundleAction(bundle));
        return Unit.INSTANCE;
    }

    public RouteBundleAction(RouteBase route) {
        super(1);
        this.route = route;
    }
}
