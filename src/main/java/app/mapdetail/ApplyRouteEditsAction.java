/*
 * Applies a result bundle to a RouteDetailPresenter: it merges two edit flags, then either reports
 * a deletion through sendEditedResult or, if the presenter is marked edited and any flag is set,
 * refreshes the route.
 */
package app.mapdetail;

import android.os.Bundle;

import app.media.navigation.RouteDetailPresenter;
import app.model2.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyRouteEditsAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {
    public final Bundle $bundle;

    @Override
    public final Unit invoke(RouteDetailPresenter routeDetailPresenter) {
        Intrinsics.checkParameterIsNotNull(routeDetailPresenter, "$receiver");
        Bundle bundle = this.$bundle;
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // Both flags only ever go from false to true here: a presenter with loading already true
        // keeps it even if route_pois_edited is false or absent.
        if (!routeDetailPresenter.loading) {
            routeDetailPresenter.loading = bundle.getBoolean("route_pois_edited", false);
        }
        if (!routeDetailPresenter.infoEdited) {
            routeDetailPresenter.infoEdited = bundle.getBoolean("route_edited", false);
        }
        // Deletion wins over refresh; a missing key reads as false.
        boolean deleted = bundle.getBoolean("delete", false);
        if (deleted) {
            routeDetailPresenter.deleted = deleted;
            routeDetailPresenter.sendEditedResult();
        } else if (routeDetailPresenter.edited && (routeDetailPresenter.loading || routeDetailPresenter.infoEdited)) {
            Route route = routeDetailPresenter.route;
            if (route != null) {
                Number number = route.id;
                // A null id skips the refresh; an uninitialized route throws instead.
                if (number != null) {
                    number.longValue();
                    routeDetailPresenter.refreshRoute();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public ApplyRouteEditsAction(Bundle bundle) {
        super(1);
        this.$bundle = bundle;
    }
}
