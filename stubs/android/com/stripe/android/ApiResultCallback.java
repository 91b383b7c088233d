// Stand-in for the Stripe payment SDK (com.stripe:stripe-android), which is not rebuilt here. It
// answers unpaid (see Stripe). Only the members the app calls.
package com.stripe.android;

import com.stripe.android.model.StripeModel;

public interface ApiResultCallback<ResultType extends StripeModel> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
