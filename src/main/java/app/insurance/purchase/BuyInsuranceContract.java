package app.insurance.purchase;

import app.mvp.BundleConsumer;

/**
 * Implemented by BuyInsurancePresenter, which BuyInsuranceProvider returns for this type.
 */
public interface BuyInsuranceContract extends BundleConsumer {
}
