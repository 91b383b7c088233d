/*
 * Completes a purchase on the payment presenter. It first queues the "bought" screen to run once
 * the view is ready, then reports the purchase to analytics with the plan name and the selected
 * insurance amount, and last queues returning the result once the router is ready. If the
 * presenter has no bought-policy data, it throws after the view action has been queued, and
 * neither the analytics call nor the result return happens.
 */
package app.insurance.buy;

import app.di.AnalyticsTracker;
import app.model2.Insurance;
import app.insurance.purchase.PaymentPresenter;
import app.insurance.purchase.ReturnResultAction;
import app.insurance.purchase.ShowPaymentBoughtAction;
import e.a.b.d.f.y.payment.PaymentBoughtData;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentBoughtAction extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every presenter passed to invoke.
     */
    public static final PaymentBoughtAction INSTANCE = new PaymentBoughtAction();

    public PaymentBoughtAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PaymentPresenter paymentPresenter = (PaymentPresenter) obj;
        Intrinsics.checkNotNullParameter(paymentPresenter, "$receiver");
        paymentPresenter.whenViewReady(new ShowPaymentBoughtAction(paymentPresenter));
        AnalyticsTracker analyticsTracker = paymentPresenter.analyticsUseCase;
        PaymentBoughtData paymentBoughtData = paymentPresenter.boughtPolicy;
        // The amount defaults to 0 when no insurance is selected, and a null plan becomes
        // "unknown". For example, a null plan and a selected amount of 1500 give
        // trackPurchase("unknown", 1500).
        int i = 0;
        if (paymentBoughtData != null) {
            String type = paymentBoughtData.plan;
            if (type == null) {
                type = "unknown";
            }
            Insurance insurance = paymentPresenter.selectedInsurance;
            if (insurance != null) {
                i = insurance.amount;
            }
            // Throws here if the presenter's analytics tracker is null, before anything is
            // tracked.
            Objects.requireNonNull(analyticsTracker);
            Intrinsics.checkNotNullParameter(type, "type");
            analyticsTracker.analyticsRepository.trackPurchase(type, i);
            // The result is returned only after tracking has been called, and it waits until the
            // router is ready.
            paymentPresenter.whenRouterReady(new ReturnResultAction(paymentPresenter));
            return Unit.INSTANCE;
        } else {
            // This call always throws, so the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("paymentBoughtData");
            throw null;
        }
    }
}
