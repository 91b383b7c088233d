/*
 * Calls openUserProfile with null on the receiving RouteDetailPresenter after checking that
 * presenter is non-null; it captures nothing, so a single shared INSTANCE serves every invocation.
 */
package app.mapdetail;

import app.media.navigation.RouteDetailPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearRouteAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {
    public static final ClearRouteAction INSTANCE = new ClearRouteAction();

    public ClearRouteAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteDetailPresenter routeDetailPresenter) {
        Intrinsics.checkParameterIsNotNull(routeDetailPresenter, "$receiver");
        // openUserProfile must accept a null argument for this call to work.
        routeDetailPresenter.openUserProfile(null);
        return Unit.INSTANCE;
    }
}
