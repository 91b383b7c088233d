/*
 * Presenter for the policy list screen. readArguments starts a load from the injected UserProvider
 * through subscribeSingle, passing inner success, error and progress callbacks. On success the
 * presenter rebuilds selectedPolicies with Policy entries before NextRequestPolicy entries and
 * sets the sticky hasSelected flag when a policy is current. It then has the view show the set
 * with the index of the first current policy. An empty result closes the screen through the
 * router, errors show the empty state, and progress changes set the view's enabled flag.
 */
package app.insurance.policy;

import android.os.Bundle;

import app.di.UserProvider;
import app.flavor.ApiException;
import app.model2.NextRequestPolicy;
import app.model2.Policy;
import app.model2.PolicyBase;
import app.mvp.BasePresenter;

import app.util.date.DateUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PoliciesPresenterImpl extends BasePresenter<PolicyView, PolicyRouter> implements PoliciesPresenter {

	/**
	 * Source of the policy data; its getUsers() result is what loadPolicies subscribes to.
	 */
	public final UserProvider policyUseCase;
	/**
	 * Shared with OnPoliciesLoadedAction and ShowPolicyListAction, which read and change it
	 * directly.
	 */
	public final LinkedHashSet<PolicyBase> selectedPolicies;
	/**
	 * Set to true by the load callbacks when a current policy is found; nothing here sets it back
	 * to false.
	 */
	public boolean hasSelected;
	/**
	 * Read by ReturnResultAction to fill the "result" boolean of the bundle it returns.
	 */
	public boolean accepted;

	public PoliciesPresenterImpl(UserProvider policyUseCase) {
		Intrinsics.checkNotNullParameter(policyUseCase, "policyUseCase");
		this.policyUseCase = policyUseCase;
		this.selectedPolicies = new LinkedHashSet<PolicyBase>();
	}

	public final void loadPolicies() {
		// The callbacks are passed in success, error, progress order, and each call builds new
		// listener instances.
		subscribeSingle(policyUseCase.getUsers(), new PoliciesLoadedListener(), new ErrorListener(), new ProgressToggleListener());
	}

	@Override
	public String pageName() {
		return "Policies";
	}

	@Override
	public void readArguments(Bundle bundle) {
		Intrinsics.checkNotNullParameter(bundle, "bundle");
		// The bundle's contents are not read; any non-null bundle starts a load.
		loadPolicies();
	}

	/**
	 * Progress callback: the Boolean is passed straight to the view as its enabled flag.
	 */
	final class ProgressToggleListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
		@Override
		public Unit invoke(Boolean progress) {
			boolean enabled = progress;
			whenViewReady(new ApplyEnabledFlagAction(enabled));
			return Unit.INSTANCE;
		}

		ProgressToggleListener() {
			super(1);
		}
	}


	/**
	 * Error callback: the exception only has to be non-null, and the view is switched to its empty
	 * state.
	 */
	final class ErrorListener extends Lambda<Unit> implements Function1<ApiException, Unit> {

		ErrorListener() {
			super(1);
		}

		@Override
		public Unit invoke(ApiException it) {
			final ApiException err = it;
			Intrinsics.checkNotNullParameter(err, "it");
			whenViewReady(ShowEmptyViewAction.INSTANCE);
			return Unit.INSTANCE;
		}
	}


	/**
	 * Success callback; unlike OnPoliciesLoadedAction, it clears the set before filling it and has
	 * the view read the set rather than the raw list.
	 */
	final class PoliciesLoadedListener extends Lambda<Unit> implements Function1<List, Unit> {

		// read by ShowPolicyListAction
		final PoliciesPresenterImpl presenter = PoliciesPresenterImpl.this;

		PoliciesLoadedListener() {
			super(1);
		}

		@Override
		public Unit invoke(List it) {
			List policies = it;
			Intrinsics.checkNotNullParameter(policies, "it");

			// An empty result skips every state update, including hasSelected and
			// selectedPolicies, and closes the screen instead.
			if (!policies.isEmpty()) {
				boolean hasSelected = PoliciesPresenterImpl.this.hasSelected;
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
						// A policy counts as current when compareToToday on its expirationDate is
						// positive and on its initialDate is zero or negative.
						if (DateUtil.compareToToday(policy.expirationDate) > 0 && DateUtil.compareToToday(policy.initialDate) <= 0) {
							hasSelected = true;
							break;
						}
					}
				}

				PoliciesPresenterImpl.this.hasSelected = hasSelected;
				// Clearing first makes each load replace the previous contents, and the two addAll
				// calls put all Policy entries ahead of all NextRequestPolicy entries, e.g. loaded
				// [N1, P1, P2] becomes [P1, P2, N1].
				PoliciesPresenterImpl.this.selectedPolicies.clear();
				ArrayList newPolicies = new ArrayList<>();
				for (Object item : policies) {
					if (item instanceof Policy) {
						newPolicies.add(item);
					}
				}
				PoliciesPresenterImpl.this.selectedPolicies.addAll(newPolicies);
				ArrayList newNextRequests = new ArrayList<>();
				for (Object item : policies) {
					if (item instanceof NextRequestPolicy) {
						newNextRequests.add(item);
					}
				}
				PoliciesPresenterImpl.this.selectedPolicies.addAll(newNextRequests);

				ArrayList selectedOfPolicyType = new ArrayList<>();
				for (Object item : PoliciesPresenterImpl.this.selectedPolicies) {
					if (item instanceof Policy) {
						selectedOfPolicyType.add(item);
					}
				}
				Policy selected = null;
				for (Object item : selectedOfPolicyType) {
					Policy policy = (Policy) item;
					if (DateUtil.compareToToday(policy.expirationDate) > 0 && DateUtil.compareToToday(policy.initialDate) <= 0) {
						selected = policy;
						break;
					}
				}
				if (selected != null) {
					ArrayList policyItems = new ArrayList<>();
					for (Object item : PoliciesPresenterImpl.this.selectedPolicies) {
						if (item instanceof Policy) {
							policyItems.add(item);
						}
					}
					// The index counts Policy entries only. Because those come first in the set,
					// it is also the position in the list shown, e.g. [P1 expired, P2 current, N1]
					// gives 1; with no current policy it stays 0.
					i = policyItems.indexOf(selected);
				}
				// Passing this listener lets ShowPolicyListAction reach selectedPolicies through
				// its presenter field when the action runs.
				whenViewReady(new ShowPolicyListAction(this, i));
			} else {
				whenRouterReady(FinishWithoutResultAction.INSTANCE);
			}
			return Unit.INSTANCE;
		}
	}
}
