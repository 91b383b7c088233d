package app.insurance.purchase;

import android.os.Bundle;

import app.data.prefs.RouteDetails;
import app.di.AnalyticsTracker;
import app.di.InsuranceProvider;
import app.model2.Insurance;
import app.mvp.BasePresenter;

import e.a.b.d.f.y.payment.PaymentBoughtData;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the payment form. The form (PaymentDialogFragment) asks for the policy (POST
 * insurances/{id}/purchase) with OnPolicyBoughtAction, ReadFormFieldsAction and
 * OnLoadingChangedAction, pays it with Stripe, and ends with PaymentBoughtAction.
 */
public final class PaymentPresenter extends BasePresenter<PaymentView, PaymentNavigator> implements PaymentContract {
    public static final String INSURANCE_ID = "insurance_id";
    public static final String INITIAL_DATE = "initial_date";

    public final InsuranceProvider insuranceUseCase;
    public final AnalyticsTracker analyticsUseCase;
    public final RouteDetails userPreferences;
    /**
     * The id of the chosen plan.
     */
    public String insuranceName;
    public Date initialDate = new Date();
    /**
     * The chosen plan, once the plans are loaded.
     */
    public Insurance selectedInsurance;
    /**
     * Set by the form when the policy is asked for.
     */
    public PaymentBoughtData boughtPolicy;

    public PaymentPresenter(InsuranceProvider insuranceUseCase, AnalyticsTracker analyticsUseCase, RouteDetails userPreferences) {
        Intrinsics.checkNotNullParameter(insuranceUseCase, "insuranceUseCase");
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.insuranceUseCase = insuranceUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.userPreferences = userPreferences;
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        insuranceName = bundle.getString(INSURANCE_ID);
        Date date = (Date) bundle.getSerializable(INITIAL_DATE);
        if (date != null) {
            initialDate = date;
        }
        // The form starts with the signed-in user's names and e-mail.
        whenViewReady(view -> {
            view.showUserData(userPreferences.getUrl(), userPreferences.getCode(), userPreferences.getName());
            return Unit.INSTANCE;
        });
        subscribeSingle(insuranceUseCase.getInsurance(), insurances -> {
            for (Insurance insurance : insurances) {
                if (Intrinsics.areEqual(insurance.id, insuranceName)) {
                    selectedInsurance = insurance;
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public String pageName() {
        return "Payment";
    }
}
