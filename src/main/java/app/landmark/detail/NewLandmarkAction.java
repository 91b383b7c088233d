/*
 * A Kotlin function object that takes a route detail presenter and hands it a
 * RouteDetailSaveAction to run once the presenter's router is ready. It has no state, so the
 * single INSTANCE can be reused.
 */
package app.landmark.detail;

import app.landmarks.view.routedetail.RouteDetailPresenter;
import app.landmarks.view.routedetail.RouteDetailSaveAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewLandmarkAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {

    public static final NewLandmarkAction INSTANCE = new NewLandmarkAction();

    public NewLandmarkAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteDetailPresenter presenter) {

        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // The save action is built with the same presenter it is queued on.
        presenter.whenRouterReady(new RouteDetailSaveAction(presenter));
        return Unit.INSTANCE;
    }
}
