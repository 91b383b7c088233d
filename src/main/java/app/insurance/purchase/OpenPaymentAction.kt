package app.insurance.purchase

import android.os.Bundle
import app.model2.Insurance
import java.util.Date

/**
 * Opens the payment form for the chosen plan, starting at date.
 */
class OpenPaymentAction(val insurance: Insurance, val date: Date) : (BuyInsuranceNavigator) -> Unit {
    override fun invoke(navigator: BuyInsuranceNavigator) {
        navigator.openPayment(Bundle().apply {
            putString(PaymentPresenter.INSURANCE_ID, insurance.id)
            putSerializable(PaymentPresenter.INITIAL_DATE, date)
        })
    }
}
