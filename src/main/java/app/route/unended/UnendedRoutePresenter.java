/*
 * Presenter for the unended-route page that checks its arguments for a "routeId" and, when it is
 * missing, queues a router close; its page name is "UnendedRoute".
 */
package app.route.unended;

import android.os.Bundle;

import app.di.AnalyticsTracker;
import app.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class UnendedRoutePresenter extends BasePresenter<Object, UnendedRouteRouter> implements UnendedRouteScreen {
    public UnendedRoutePresenter(AnalyticsTracker analyticsUseCase) {
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Only the key's presence is tested, so a routeId of any value, zero included, avoids the
        // close.
        if (!bundle.containsKey("routeId")) {
            whenRouterReady(UnendedRouteCloseAction.INSTANCE);
        }
        bundle.getLong("routeId");
    }

    @Override
    public String pageName() {
        return "UnendedRoute";
    }
}
