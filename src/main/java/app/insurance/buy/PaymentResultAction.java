/*
 * Checks a result bundle on the buy-insurance presenter. When the bundle's "result" flag is true,
 * it queues a router action that delivers the same bundle onward; otherwise it does nothing.
 */
package app.insurance.buy;

import android.os.Bundle;

import app.mvp.BasePresenter;
import app.insurance.purchase.BuyInsurancePresenter;
import app.insurance.purchase.DeliverResultAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentResultAction extends Lambda implements Function1 {
    /**
     * Captured at construction and read again on each invoke.
     */
    public final Bundle $arguments;

    public PaymentResultAction(Bundle bundle) {
        super(1);
        this.$arguments = bundle;
    }

    @Override
    public Object invoke(Object obj) {
        BasePresenter presenter = (BuyInsurancePresenter) obj;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        Bundle bundle = this.$arguments;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing "result" key counts as false, so such a bundle is ignored.
        if (bundle.getBoolean("result", false)) {
            presenter.whenRouterReady(new DeliverResultAction(bundle));
        }
        return Unit.INSTANCE;
    }
}
