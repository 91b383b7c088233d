// Stand-in for the Stripe payment SDK (com.stripe:stripe-android), which is not rebuilt here. It
// answers unpaid (see Stripe): this stand-in never makes a result, so no caller ever sees one.
// Only the member the app reads.
package com.stripe.android;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.model.StripeModel;

public final class PaymentIntentResult implements StripeModel {
    private final StripeIntent intent;

    private PaymentIntentResult(StripeIntent intent) {
        this.intent = intent;
    }

    public StripeIntent getIntent() {
        return intent;
    }
}
