package app.ui.insurance;

import app.insurance.policy.PoliciesPresenterImpl;
import app.core.presentation.presenters.insurance.ReturnResultAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class PaymentLoadAction extends l implements w.a0.b.l {
    public static final PaymentLoadAction INSTANCE = new PaymentLoadAction();

    public PaymentLoadAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PoliciesPresenterImpl policiesPresenterImpl = (PoliciesPresenterImpl) obj;
        j.e(policiesPresenterImpl, "$receiver");
        // Hands the return step to the router hook, passing this presenter along to build the
        // result.
        policiesPresenterImpl.whenRouterReady(new ReturnResultAction(policiesPresenterImpl));
        return t.a;
    }
}
