/*
 * Passes the presenter's bought policy to the payment view so it can announce the purchase.
 */
package app.insurance.purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The payment went through: the view posts the "policy purchased" notification.
 */
public final class ShowPaymentBoughtAction extends Lambda<Unit> implements Function1<PaymentView, Unit> {
    public final PaymentPresenter presenter;

    public ShowPaymentBoughtAction(PaymentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(PaymentView view) {
        Intrinsics.checkNotNullParameter(view, "$receiver");
        // With no policy stored on the presenter, the view is left untouched and nothing is
        // announced.
        if (presenter.boughtPolicy != null) {
            view.showPaymentBought(presenter.boughtPolicy);
        }
        return Unit.INSTANCE;
    }
}
