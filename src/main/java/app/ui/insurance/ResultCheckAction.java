/*
 * Applies a returned bundle to the policies presenter. A true "result" reloads the policies and
 * marks the presenter accepted. A false or missing result queues a cancellation only when no
 * policies are selected; otherwise it leaves the presenter unchanged.
 */
package app.ui.insurance;

import android.os.Bundle;

import app.insurance.policy.PoliciesPresenterImpl;
import app.insurance.policy.ReturnCancelledAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCheckAction extends Lambda implements Function1 {
    public final Bundle arguments;

    public ResultCheckAction(Bundle bundle) {
        super(1);
        this.arguments = bundle;
    }

    @Override
    public Object invoke(Object obj) {
        PoliciesPresenterImpl policiesPresenterImpl = (PoliciesPresenterImpl) obj;
        Intrinsics.checkNotNullParameter(policiesPresenterImpl, "$receiver");
        boolean result = this.arguments.getBoolean("result", false);
        // For example, result=false with two policies selected does nothing, and result=false with
        // none selected queues ReturnCancelledAction.
        if (!result && policiesPresenterImpl.selectedPolicies.isEmpty()) {
            policiesPresenterImpl.whenRouterReady(ReturnCancelledAction.INSTANCE);
        } else if (result) {
            // Policies are reloaded before the accepted flag is set to true.
            policiesPresenterImpl.loadPolicies();
            policiesPresenterImpl.accepted = true;
        }
        return Unit.INSTANCE;
    }
}
