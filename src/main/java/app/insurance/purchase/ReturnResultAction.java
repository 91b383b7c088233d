/*
 * Hands the payment result back through the navigator once the policy is paid, packing the success
 * flag and the presenter's bought policy into one bundle.
 */
package app.insurance.purchase;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the payment form with "result" true and the bought policy under "policy_bought", which
 * BoughtPolicyDialog shows.
 */
public final class ReturnResultAction extends Lambda<Unit> implements Function1<PaymentNavigator, Unit> {
    public final PaymentPresenter presenter;

    public ReturnResultAction(PaymentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(PaymentNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "$receiver");
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", true);
        // Read when the action runs, so the policy must already be stored on the presenter.
        bundle.putSerializable("policy_bought", presenter.boughtPolicy);
        navigator.putResult(bundle);
        return Unit.INSTANCE;
    }
}
