/*
 * Acts on a RouteDetailPresenter: it reads the presenter's route, takes its key, and subscribes to
 * the review fetch from the reviews use case's repository through the presenter's subscribeSingle.
 * It captures nothing, so the static INSTANCE can be reused for any presenter.
 */
package app.mapdetail;

import app.di.RandomRouteInteractor;
import app.media.navigation.BooleanSinkAction;
import app.media.navigation.ResetRouteAction;
import app.media.navigation.RouteDetailPresenter;
import app.media.navigation.RouteListResultAction;
import app.model2.Route;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reloads the reviews of the current route by its key. A null key sends no request.
 */
public final class LoadRouteAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {
    public static final LoadRouteAction INSTANCE = new LoadRouteAction();

    public LoadRouteAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteDetailPresenter routeDetailPresenter) {
        Intrinsics.checkParameterIsNotNull(routeDetailPresenter, "$receiver");
        Route route = routeDetailPresenter.route;
        // An uninitialized route is an error, not a skip: it throws
        // UninitializedPropertyAccessException.
        if (route != null) {
            String routeKey = route.key;
            if (routeKey != null) {
                RandomRouteInteractor interactor = routeDetailPresenter.reviewsUseCase;
                // reviewsUseCase must be set; requireNonNull throws NullPointerException
                // otherwise.
                Objects.requireNonNull(interactor);
                Intrinsics.checkParameterIsNotNull(routeKey, "routeKey");
                // The fetched reviews go to RouteListResultAction and failures to
                // ResetRouteAction.
                routeDetailPresenter.subscribeSingle(interactor.routeRepository.getReviews(routeKey), new RouteListResultAction(routeDetailPresenter), new ResetRouteAction(routeDetailPresenter), BooleanSinkAction.INSTANCE);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("route");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
