/*
 * Passes a SaveRouteStateAction bound to the receiving RouteDetailPresenter to that presenter's
 * whenRouterReady; the action captures nothing itself, so the static INSTANCE serves every call.
 */
package app.mapdetail;

import app.media.navigation.RouteDetailPresenter;
import app.media.navigation.SaveRouteStateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestSaveStateAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {
    public static final RequestSaveStateAction INSTANCE = new RequestSaveStateAction();

    public RequestSaveStateAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteDetailPresenter routeDetailPresenter) {
        Intrinsics.checkParameterIsNotNull(routeDetailPresenter, "$receiver");
        // The inner action receives this same presenter.
        routeDetailPresenter.whenRouterReady(new SaveRouteStateAction(routeDetailPresenter));
        return Unit.INSTANCE;
    }
}
