/*
 * Passes each loading flag, as received, to the payment view's setPaymentLoading inside the
 * presenter's whenViewReady, and returns Unit.
 */
package app.insurance.purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnLoadingChangedAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final PaymentPresenter presenter;

    public OnLoadingChangedAction(PaymentPresenter presenter) {
        // The arity of 1 matches the single Boolean argument.
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Boolean loading) {
        presenter.whenViewReady(view -> {
            view.setPaymentLoading(loading);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
