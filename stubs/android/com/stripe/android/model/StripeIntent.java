// Stand-in for the Stripe payment SDK (com.stripe:stripe-android), which is not rebuilt here. It
// answers unpaid (see com.stripe.android.Stripe). Only the members the app reads.
package com.stripe.android.model;

public interface StripeIntent extends StripeModel {
    Status getStatus();

    enum Status {
        Succeeded
    }
}
