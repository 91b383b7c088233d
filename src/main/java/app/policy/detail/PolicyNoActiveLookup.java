/*
 * Zero-argument function object that finds the FrameLayout with id view_policy_detail_no_active
 * inside the PolicyDetailView it holds. It repeats findViewById on every call and returns the
 * result as an Object.
 */
package app.policy.detail;

import android.widget.FrameLayout;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PolicyNoActiveLookup extends Lambda implements Function0 {
    public final PolicyDetailView host;

    public PolicyNoActiveLookup(PolicyDetailView policyDetailView) {
        super(0);
        this.host = policyDetailView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (FrameLayout) this.host.findViewById(R.id.view_policy_detail_no_active);
    }
}
