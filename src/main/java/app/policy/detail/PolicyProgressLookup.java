package app.policy.detail;

import android.widget.ProgressBar;

import com.jalbeto.android.R;

import w.a0.c.l;

/**
 * Looks up the progress bar in the host on every call; nothing is cached.
 */
public final class PolicyProgressLookup extends l implements w.a0.b.a {
    public final PolicyDetailView host;

    public PolicyProgressLookup(PolicyDetailView policyDetailView) {
        super(0);
        this.host = policyDetailView;
    }

    @Override // w.a0.b.a
    public final Object invoke() {
        return (ProgressBar) this.host.findViewById(R.id.view_policy_detail_progressBar);
    }
}
