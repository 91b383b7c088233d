/*
 * A one-argument function over the purchase response. It rejects a null response, then inside
 * whenViewReady hands the response's clientSecret to showPolicyId and calls showSuccess, in that
 * order.
 */
package app.insurance.purchase;

import app.model2.PurchaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The policy is made: the form turns to the card step with the payment's client secret.
 */
public final class OnPolicyBoughtAction extends Lambda<Unit> implements Function1<PurchaseResponse, Unit> {
    public final PaymentPresenter presenter;

    public OnPolicyBoughtAction(PaymentPresenter presenter) {
        // The arity of 1 matches the single PurchaseResponse argument.
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(PurchaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        presenter.whenViewReady(view -> {
            view.showPolicyId(response.clientSecret);
            view.showSuccess();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
