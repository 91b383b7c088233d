package app.insurance.purchase;

import app.mvp.BundleConsumer;

/**
 * Implemented by PaymentPresenter, which PaymentProvider returns for this type.
 */
public interface PaymentContract extends BundleConsumer {
}
