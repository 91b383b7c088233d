/*
 * Success callback for a policy load that merges the loaded items into the presenter's
 * selectedPolicies set. It does not clear the set first: it drops only the old NextRequestPolicy
 * entries, keeps earlier Policy entries, then appends the new ones. It sets the sticky hasSelected
 * flag and passes the raw loaded list to the view, with an index computed from the merged set.
 */
package app.insurance.policy;

import app.model2.NextRequestPolicy;
import app.model2.Policy;

import app.util.date.DateUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class OnPoliciesLoadedAction extends Lambda<Unit> implements Function1<List, Unit> {
	@Override
	public Unit invoke(List it) {
		List policies = it;
		Intrinsics.checkNotNullParameter(policies, "it");
		// hasSelected only moves from false to true; once set, the scan below is skipped on later
		// loads.
		boolean hasSelected = presenter.hasSelected;
		int i = 0;
		if (!hasSelected) {
			ArrayList loadedPolicies = new ArrayList<>();
			for (Object item : policies) {
				if (item instanceof Policy) {
					loadedPolicies.add(item);
				}
			}
			for (Object item : loadedPolicies) {
				Policy policy = (Policy) item;
				// A policy counts as current when compareToToday on its expirationDate is positive
				// and on its initialDate is zero or negative.
				if (DateUtil.compareToToday(policy.expirationDate) > 0 && DateUtil.compareToToday(policy.initialDate) <= 0) {
					hasSelected = true;
					break;
				}
			}
		}
		presenter.hasSelected = hasSelected;

		// Only NextRequestPolicy entries are removed, so Policy entries from earlier loads stay in
		// the set.
		ArrayList oldNextRequests = new ArrayList<>();
		for (Object item : presenter.selectedPolicies) {
			if (item instanceof NextRequestPolicy) {
				oldNextRequests.add(item);
			}
		}
		presenter.selectedPolicies.removeAll(oldNextRequests);
		ArrayList newPolicies = new ArrayList<>();
		for (Object item : policies) {
			if (item instanceof Policy) {
				newPolicies.add(item);
			}
		}
		// Policies already present and equal by their equals keep their old position in the
		// LinkedHashSet and are not duplicated; new ones go to the end.
		presenter.selectedPolicies.addAll(newPolicies);
		ArrayList newNextRequests = new ArrayList<>();
		for (Object item : policies) {
			if (item instanceof NextRequestPolicy) {
				newNextRequests.add(item);
			}
		}
		// Next requests are appended after every Policy, so they always trail the Policy entries
		// in iteration order.
		presenter.selectedPolicies.addAll(newNextRequests);

		ArrayList selectedOfPolicyType = new ArrayList<>();
		for (Object item : presenter.selectedPolicies) {
			if (item instanceof Policy) {
				selectedOfPolicyType.add(item);
			}
		}
		Policy selectedPolicy = null;
		// The first current Policy in set order wins; later current ones are ignored.
		for (Object item : selectedOfPolicyType) {
			Policy policy = (Policy) item;
			if (DateUtil.compareToToday(policy.expirationDate) > 0 && DateUtil.compareToToday(policy.initialDate) <= 0) {
				selectedPolicy = policy;
				break;
			}
		}
		if (selectedPolicy != null) {
			ArrayList policyItems = new ArrayList<>();
			for (Object item : presenter.selectedPolicies) {
				if (item instanceof Policy) {
					policyItems.add(item);
				}
			}
			// The index counts Policy entries only, e.g. a set [P1 expired, P2 current, N1] gives
			// 1; with no current policy it stays 0.
			i = policyItems.indexOf(selectedPolicy);
		}

		// The view receives the loaded list, not the merged set, so the index refers to the set's
		// Policy order rather than to positions in that list.
		presenter.whenViewReady(new ShowPoliciesAction(policies, i));
		return Unit.INSTANCE;
	}

	public final PoliciesPresenterImpl presenter;

	public OnPoliciesLoadedAction(PoliciesPresenterImpl presenter) {
		super(1);
		this.presenter = presenter;
	}
}
