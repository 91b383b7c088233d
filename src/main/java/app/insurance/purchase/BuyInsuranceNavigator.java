package app.insurance.purchase;

import android.os.Bundle;

import app.mvp.Presenter;

/**
 * Router of the insurance plans screen: the payment form (OpenPaymentAction), then the bought
 * policy (DeliverResultAction).
 */
public interface BuyInsuranceNavigator extends Presenter {
    void openPayment(Bundle bundle);

    void showResult(Bundle bundle);
}
