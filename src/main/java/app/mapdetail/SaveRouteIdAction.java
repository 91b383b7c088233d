/*
 * Builds a fresh Bundle from the presenter's route and passes it in a BundleRestoreAction to
 * whenRouterReady. An uninitialized route throws UninitializedPropertyAccessException instead.
 */
package app.mapdetail;

import android.os.Bundle;

import app.media.navigation.BundleRestoreAction;
import app.media.navigation.RouteDetailPresenter;
import app.model2.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveRouteIdAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {
    public static final SaveRouteIdAction INSTANCE = new SaveRouteIdAction();

    public SaveRouteIdAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteDetailPresenter routeDetailPresenter) {
        Intrinsics.checkParameterIsNotNull(routeDetailPresenter, "$receiver");
        // A new bundle per call, so no keys carry over between invocations.
        Bundle bundle = new Bundle();
        Route route = routeDetailPresenter.route;
        if (route != null) {
            Number number = route.id;
            // A null id leaves the bundle empty, yet the bundle is still sent below; an id of 42
            // stores routeId = 42L.
            if (number != null) {
                bundle.putLong("routeId", number.longValue());
            }
            routeDetailPresenter.whenRouterReady(new BundleRestoreAction(bundle));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("route");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
