/*
 * Stateless singleton callback that makes the policies presenter finish its screen. It queues the
 * shared finish action for when the router is ready rather than running it at once, so finishing
 * waits until navigation is possible.
 */
package app.ui.insurance;

import app.mvp.BasePresenter;
import app.insurance.policy.FinishScreenAction;
import app.insurance.policy.PoliciesPresenterImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentCancelAction extends Lambda implements Function1 {
    public static final PaymentCancelAction INSTANCE = new PaymentCancelAction();

    public PaymentCancelAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        BasePresenter presenter = (PoliciesPresenterImpl) obj;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.whenRouterReady(FinishScreenAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
