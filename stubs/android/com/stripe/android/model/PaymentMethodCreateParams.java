// Stand-in for the Stripe payment SDK (com.stripe:stripe-android), which is not rebuilt here. It
// answers unpaid (see com.stripe.android.Stripe). It carries no card data: the stand-in card
// widget has no card fields.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    public PaymentMethodCreateParams() {
    }
}
