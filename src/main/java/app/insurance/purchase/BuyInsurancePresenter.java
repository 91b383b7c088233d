/*
 * Loads the insurance plans when the screen's arguments arrive and hands each outcome to the view
 * inside whenViewReady.
 */
package app.insurance.purchase;

import android.os.Bundle;

import app.di.InsuranceProvider;
import app.mvp.BasePresenter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the insurance plans screen: loads the plans (GET insurances). Buying goes on in
 * the payment form (PaymentPresenter).
 */
public final class BuyInsurancePresenter extends BasePresenter<BuyInsuranceView, BuyInsuranceNavigator> implements BuyInsuranceContract {
    public final InsuranceProvider insuranceUseCase;

    public BuyInsurancePresenter(InsuranceProvider insuranceUseCase) {
        Intrinsics.checkNotNullParameter(insuranceUseCase, "insuranceUseCase");
        this.insuranceUseCase = insuranceUseCase;
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle is checked for null, but no value is read from it. One subscription to
        // getInsurance() takes three callbacks: the plans go to showEmptyState and then
        // showInsurances, a failure goes to showError, and every loading flag goes to setLoading
        // unchanged.
        subscribeSingle(insuranceUseCase.getInsurance(), insurances -> {
            whenViewReady(view -> {
                view.showEmptyState();
                view.showInsurances(insurances);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, error -> {
            whenViewReady(view -> {
                view.showError();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, loading -> {
            whenViewReady(view -> {
                view.setLoading(loading);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public String pageName() {
        return "BuyInsurance";
    }
}
