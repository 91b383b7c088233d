/*
 * Subscribes a RouteDetailPresenter to the logged-in status from isLoggedUseCase.observeLoggedIn,
 * routing the result to ConfirmResultAction and errors to EventSinkAction, with
 * BooleanIgnoreAction as the fourth argument to subscribeSingle. Being stateless, its shared
 * INSTANCE can serve any presenter.
 */
package app.mapdetail;

import app.media.navigation.BooleanIgnoreAction;
import app.media.navigation.ConfirmResultAction;
import app.media.navigation.EventSinkAction;
import app.media.navigation.RouteDetailPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadRoutesAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {
    public static final ReloadRoutesAction INSTANCE = new ReloadRoutesAction();

    public ReloadRoutesAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteDetailPresenter routeDetailPresenter) {
        Intrinsics.checkParameterIsNotNull(routeDetailPresenter, "$receiver");
        routeDetailPresenter.subscribeSingle(routeDetailPresenter.isLoggedUseCase.observeLoggedIn(), new ConfirmResultAction(routeDetailPresenter), EventSinkAction.INSTANCE, BooleanIgnoreAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
