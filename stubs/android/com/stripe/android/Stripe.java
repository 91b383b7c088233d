// Stand-in for the Stripe payment SDK (com.stripe:stripe-android), which is not rebuilt here.
// It answers UNPAID: confirmPayment takes no money and reaches no payment service; it hands the
// fragment back an activity result at once, and onPaymentResult reports that result to the
// callback as an error (the payment was declined). No call and no setting makes a payment succeed.
// Only the members the app calls.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.StripeModel;

public final class Stripe {
    // The request code under which confirmPayment hands its result back to the fragment.
    private static final int PAYMENT_REQUEST_CODE = 50000;

    public Stripe(Context context, String publishableKey) {
    }

    /**
     * Takes no payment. The fragment gets its activity result (cancelled, no data) posted back on
     * the main thread, as if the payment screen had closed, and then learns from onPaymentResult
     * that the payment was declined.
     */
    public void confirmPayment(final Fragment fragment, ConfirmPaymentIntentParams params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_CANCELED, null);
                }
            }
        });
    }

    /**
     * A result of confirmPayment is always reported as an error (declined); returns whether the
     * request code was confirmPayment's. Other request codes are left to the caller.
     */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<StripeModel> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE) {
            return false;
        }
        callback.onError(new Exception("Payment declined: this build takes no payments (Stripe stand-in)"));
        return true;
    }
}
