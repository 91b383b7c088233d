package app.policy.detail;

import android.widget.FrameLayout;

import com.jalbeto.android.R;

import w.a0.c.l;

/**
 * Looks up the no-active-policy view in the host on every call; nothing is cached.
 */
public final class PolicyNoActiveLookup extends l implements w.a0.b.a {
    public final PolicyDetailView host;

    public PolicyNoActiveLookup(PolicyDetailView policyDetailView) {
        super(0);
        this.host = policyDetailView;
    }

    @Override // w.a0.b.a
    public final Object invoke() {
        return (FrameLayout) this.host.findViewById(R.id.view_policy_detail_no_active);
    }
}
