// Stand-in for the Stripe payment SDK (com.stripe:stripe-android), which is not rebuilt here. It
// answers unpaid: no payment made through it ever succeeds (see Stripe). Only the members the app
// calls: init stores the publishable key, getInstance hands it back.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private static PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    public static PaymentConfiguration getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialised: call init first");
        }
        return instance;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
