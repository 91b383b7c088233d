/*
 * Singleton callback that queues a result-returning router action for the given policies
 * presenter. A new action is created on each call with that presenter, so the one shared instance
 * can serve any number of presenters.
 */
package app.ui.insurance;

import app.insurance.policy.PoliciesPresenterImpl;
import app.insurance.policy.ReturnResultAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentLoadAction extends Lambda implements Function1 {
    public static final PaymentLoadAction INSTANCE = new PaymentLoadAction();

    public PaymentLoadAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PoliciesPresenterImpl policiesPresenterImpl = (PoliciesPresenterImpl) obj;
        Intrinsics.checkNotNullParameter(policiesPresenterImpl, "$receiver");
        // The action runs only once the presenter's router is ready, not at the moment of this
        // call.
        policiesPresenterImpl.whenRouterReady(new ReturnResultAction(policiesPresenterImpl));
        return Unit.INSTANCE;
    }
}
