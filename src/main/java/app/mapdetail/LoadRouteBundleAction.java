/*
 * Defers handling of a bundle until the logged-in status arrives: invoke subscribes to
 * isLoggedUseCase.observeLoggedIn through the presenter's subscribeSingle, with a RouteCheckAction
 * holding the presenter and bundle as the result handler, ResetStateAction for errors, and
 * BooleanDropAction as the fourth argument.
 */
package app.mapdetail;

import android.os.Bundle;

import app.media.navigation.BooleanDropAction;
import app.media.navigation.ResetStateAction;
import app.media.navigation.RouteCheckAction;
import app.media.navigation.RouteDetailPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadRouteBundleAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {
    public final Bundle $bundle;

    @Override
    public final Unit invoke(RouteDetailPresenter routeDetailPresenter) {
        Intrinsics.checkParameterIsNotNull(routeDetailPresenter, "$receiver");
        Bundle bundle = this.$bundle;
        // A null bundle throws here, before any subscription is made.
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        routeDetailPresenter.subscribeSingle(routeDetailPresenter.isLoggedUseCase.observeLoggedIn(), new RouteCheckAction(routeDetailPresenter, bundle), new ResetStateAction(routeDetailPresenter), BooleanDropAction.INSTANCE);
        return Unit.INSTANCE;
    }

    public LoadRouteBundleAction(Bundle bundle) {
        super(1);
        this.$bundle = bundle;
    }
}
