// Stand-in for the Stripe payment SDK (com.stripe:stripe-android), which is not rebuilt here. It
// answers unpaid (see com.stripe.android.Stripe). An empty view with no card fields: its params
// carry no card data, and the payment they start is declined.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends FrameLayout {
    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return new PaymentMethodCreateParams();
    }
}
