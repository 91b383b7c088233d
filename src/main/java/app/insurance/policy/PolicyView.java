/*
 * View contract for the policy list screen, driven by the view actions in this package.
 */
package app.insurance.policy;

import app.model2.PolicyBase;
import app.mvp.ComponentKey;

import java.util.List;

public interface PolicyView extends ComponentKey {

	void setPolicyEnabled(boolean enabled);

	/**
	 * selectedIndex is counted among the Policy entries, as computed by the load callbacks.
	 */
	void showPolicies(List<? extends PolicyBase> policyList, int selectedIndex);

	void showEmpty();

}
