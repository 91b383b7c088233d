package app.ui.insurance;

import app.mvp.BasePresenter;
import app.insurance.policy.FinishScreenAction;
import app.insurance.policy.PoliciesPresenterImpl;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class PaymentCancelAction extends l implements w.a0.b.l {
    public static final PaymentCancelAction INSTANCE = new PaymentCancelAction();

    public PaymentCancelAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        BasePresenter presenter = (PoliciesPresenterImpl) obj;
        j.e(presenter, "$receiver");
        // Cancelling ends the screen through the router hook. No result is delivered and presenter
        // state is untouched.
        presenter.whenRouterReady(FinishScreenAction.INSTANCE);
        return t.a;
    }
}
