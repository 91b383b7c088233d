package app.insurance.purchase;

import app.mvp.Presenter;

/**
 * Router of the payment form; ReturnResultAction closes it with the bought policy.
 */
public interface PaymentNavigator extends Presenter {
}
