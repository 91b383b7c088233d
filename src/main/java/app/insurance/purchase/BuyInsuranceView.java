package app.insurance.purchase;

import app.model2.Insurance;
import app.mvp.ComponentKey;

import java.util.List;

/**
 * View side of the insurance plans screen (BuyInsuranceFragment).
 */
public interface BuyInsuranceView extends ComponentKey {
    void setLoading(boolean loading);

    void showError();

    void showEmptyState();

    void showInsurances(List<Insurance> insurances);
}
