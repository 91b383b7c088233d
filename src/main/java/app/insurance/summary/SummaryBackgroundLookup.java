package app.insurance.summary;

import android.widget.RelativeLayout;

import com.jalbeto.android.R;

import w.a0.c.l;

/**
 * Looks up the background view in the host on every call; the result is not cached here.
 */
public final class SummaryBackgroundLookup extends l implements w.a0.b.a {
    public final InsuranceSummaryView host;

    public SummaryBackgroundLookup(InsuranceSummaryView insuranceSummaryView) {
        super(0);
        this.host = insuranceSummaryView;
    }

    @Override // w.a0.b.a
    public final Object invoke() {
        // Returns null if the host has no view with this id.
        return (RelativeLayout) this.host.findViewById(R.id.view_insurance_summary_background);
    }
}
