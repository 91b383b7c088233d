// Stand-in for the Stripe payment SDK (com.stripe:stripe-android), which is not rebuilt here. It
// answers unpaid (see com.stripe.android.Stripe). Only the member the app calls: it keeps the
// payment intent's client secret.
package com.stripe.android.model;

public final class ConfirmPaymentIntentParams {
    private final String clientSecret;

    private ConfirmPaymentIntentParams(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodCreateParams(
            PaymentMethodCreateParams paymentMethodCreateParams, String clientSecret) {
        return new ConfirmPaymentIntentParams(clientSecret);
    }
}
