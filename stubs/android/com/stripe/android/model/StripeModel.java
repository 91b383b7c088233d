// Stand-in for the Stripe payment SDK (com.stripe:stripe-android), which is not rebuilt here. It
// answers unpaid (see com.stripe.android.Stripe). Only the type the app names.
package com.stripe.android.model;

public interface StripeModel {
}
