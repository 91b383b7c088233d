package app.insurance.buy

import android.view.View
import com.stripe.android.model.ConfirmPaymentIntentParams

class PaymentClickListener(private val paymentDialogFragment: PaymentDialogFragment) : View.OnClickListener {
  /**
   * When the button is clicked, attempt to confirm the payment using any information
   * that the Fragment has collected from its views.
   */
  override fun onClick(v: View) {
    // Incomplete card input yields no params, so the click is ignored and the button stays
    // enabled.
    val params = paymentDialogFragment.cardInputWidget.value.paymentMethodCreateParams ?: return
    // Disabled before confirming so a second tap can't start another confirmation.
    PaymentDialogFragment.getPayButton(paymentDialogFragment).isEnabled = false
    paymentDialogFragment.secondaryProgressBar.value.visibility = View.VISIBLE
    paymentDialogFragment.stripe.value.confirmPayment(
      paymentDialogFragment,
      ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
        params,
        paymentDialogFragment.clientSecret
          ?: throw UninitializedPropertyAccessException(
            "lateinit property paymentIntentClientSecret has not been initialized"
          )
      )
    )
  }
}
