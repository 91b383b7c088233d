/*
 * Calls onFollowClick on the receiving RouteDetailPresenter after a null check; with no captured
 * state, one shared INSTANCE serves any number of calls.
 */
package app.mapdetail;

import app.media.navigation.RouteDetailPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {
    public static final FinishAction INSTANCE = new FinishAction();

    public FinishAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteDetailPresenter routeDetailPresenter) {
        Intrinsics.checkParameterIsNotNull(routeDetailPresenter, "$receiver");
        // Unlike HandleResultAction, this runs onFollowClick unconditionally.
        routeDetailPresenter.onFollowClick();
        return Unit.INSTANCE;
    }
}
