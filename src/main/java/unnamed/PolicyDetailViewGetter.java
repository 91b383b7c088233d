/*
 * Supplies one TextView from a PolicyDetailView's layout per invoke call, with lambdaId 0 to 14
 * following the alphabetical order of the resource id names. Nothing is cached: each call runs
 * findViewById again on the view held in the view field, so a caller that wants a single lookup
 * must keep the result itself.
 */
package unnamed;

import android.widget.TextView;
import app.policy.detail.PolicyDetailView;
import com.jalbeto.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PolicyDetailViewGetter extends Lambda implements Function0 {
    public final int lambdaId;
    /**
     * This is cast to PolicyDetailView on every call; any other type makes invoke throw
     * ClassCastException.
     */
    public final Object view;

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // findViewById returns null when no view with that id is in the hierarchy, and the
                // TextView cast lets null through, so callers can receive null.
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_active);
            case 1:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_condicions_title);
            case 2:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_email_insured);
            case 3:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_emergency_number_num);
            case 4:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_from_date);
            case 5:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_from_hour);
            case 6:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_general_condicions_title);
            case 7:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_identifier);
            case 8:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_invoice_title);
            case 9:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_name);
            case 10:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_name_insured);
            case 11:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_phone_insured);
            case 12:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_price);
            case 13:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_to_date);
            case 14:
                return (TextView) ((PolicyDetailView) this.view).findViewById(R.id.view_policy_detail_to_hour);
            default:
                // Any lambdaId outside 0 to 14 throws a NullPointerException via throw null.
                throw null;
        }
    }

    public PolicyDetailViewGetter(int i, Object obj) {
        // Arity is 0, since invoke takes no argument.
        super(0);
        this.lambdaId = i;
        this.view = obj;
    }
}
