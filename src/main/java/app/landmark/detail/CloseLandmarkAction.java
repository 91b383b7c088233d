/*
 * A one-argument Kotlin function that asks the route detail presenter it receives to save its
 * state, then returns Unit. It keeps no fields, so the single INSTANCE can be shared.
 */
package app.landmark.detail;

import app.landmarks.view.routedetail.RouteDetailPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseLandmarkAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {

    public static final CloseLandmarkAction INSTANCE = new CloseLandmarkAction();

    public CloseLandmarkAction() {
        // The arity of 1 passed to Lambda matches the single presenter parameter of invoke.
        super(1);
    }

    @Override
    public final Unit invoke(RouteDetailPresenter presenter) {

        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.saveState();
        return Unit.INSTANCE;
    }
}
