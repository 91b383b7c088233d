/*
 * Zero-argument function object that looks up the RelativeLayout with id
 * view_insurance_summary_background inside the InsuranceSummaryView it holds. Each call repeats
 * findViewById, and the cast fails if that id belongs to another view type.
 */
package app.insurance.summary;

import android.widget.RelativeLayout;

import com.jalbeto.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SummaryBackgroundLookup extends Lambda implements Function0 {
    public final InsuranceSummaryView host;

    public SummaryBackgroundLookup(InsuranceSummaryView insuranceSummaryView) {
        super(0);
        this.host = insuranceSummaryView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (RelativeLayout) this.host.findViewById(R.id.view_insurance_summary_background);
    }
}
