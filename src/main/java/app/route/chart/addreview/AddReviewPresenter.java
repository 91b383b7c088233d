/*
 * Presenter for the add-review page: it reports the page name AddReview, takes the route key from
 * its argument Bundle, and holds the injected RandomRouteInteractor.
 */
package app.route.chart.addreview;

import android.os.Bundle;

import app.di.AnalyticsTracker;
import app.di.RandomRouteInteractor;
import app.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class AddReviewPresenter extends BasePresenter<Object, AddReviewView> implements AddReviewComponent {
    /**
     * Holds the last non-null routeKey read; it stays null until readArguments finds one.
     */
    public String routeKey;
    public final RandomRouteInteractor reviewsUseCase;

    @Override
    public String pageName() {
        return "AddReview";
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String string = bundle.getString("routeKey");
        // A missing or null routeKey entry leaves whatever value was stored before unchanged.
        if (string != null) {
            this.routeKey = string;
        }
    }

    public AddReviewPresenter(RandomRouteInteractor randomRouteInteractor, AnalyticsTracker analyticsUseCase) {
        // Both constructor arguments are null-checked before anything is stored.
        Intrinsics.checkNotNullParameter(randomRouteInteractor, "reviewsUseCase");
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        this.reviewsUseCase = randomRouteInteractor;
    }
}
