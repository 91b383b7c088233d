/*
 * Click listener for a PolicyDetailView that opens one of three string fields through openUri,
 * picked by $id: 0 uses invoiceNumber, 1 certificateNumber and 2 brokerCode. The field is read
 * when the click happens, not when the listener is built, so later changes on the view take
 * effect.
 */
package unnamed;

import android.view.View;
import app.policy.detail.PolicyDetailView;

public final class ClickHandler implements View.OnClickListener {
    public final int $id;
    public final Object this$0;

    public ClickHandler(int i, Object obj) {
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$id) {
            case 0:
                String str2 = ((PolicyDetailView) this.this$0).invoiceNumber;
                // A null field makes the click a no-op: the method returns without calling
                // openUri.
                if (str2 != null) {
                    PolicyDetailView.openUri((PolicyDetailView) this.this$0, str2);
                    return;
                }
                return;
            case 1:
                String str3 = ((PolicyDetailView) this.this$0).certificateNumber;
                if (str3 != null) {
                    PolicyDetailView.openUri((PolicyDetailView) this.this$0, str3);
                    return;
                }
                return;
            case 2:
                String str4 = ((PolicyDetailView) this.this$0).brokerCode;
                if (str4 != null) {
                    PolicyDetailView.openUri((PolicyDetailView) this.this$0, str4);
                    return;
                }
                return;
            default:
                // Ids outside 0..2 throw a NullPointerException through throw null.
                throw null;
        }
    }
}
