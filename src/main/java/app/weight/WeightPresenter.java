/*
 * Presenter for the weight page that, on receiving arguments, queues a SetWeightMessageAction so
 * the view shows the bundle's "message" value; its page name is "Weight".
 */
package app.weight;

import android.os.Bundle;

import app.di.AnalyticsTracker;
import app.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class WeightPresenter extends BasePresenter<WeightView, WeightRouter> implements WeightScreen {
    public WeightPresenter(AnalyticsTracker analyticsUseCase) {
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        whenViewReady(new SetWeightMessageAction(bundle));
    }

    @Override
    public String pageName() {
        return "Weight";
    }
}
