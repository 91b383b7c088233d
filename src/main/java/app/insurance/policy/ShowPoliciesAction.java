/*
 * Shows a fixed list and selected index on a PolicyView; OnPoliciesLoadedAction builds one from
 * the raw loaded list.
 */
package app.insurance.policy;

import app.mvp.ComponentKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPoliciesAction extends Lambda<Unit> implements Function1<ComponentKey, Unit> {

	@Override
	public Unit invoke(ComponentKey componentKey) {
		Intrinsics.checkNotNullParameter((PolicyView) componentKey, "$receiver");
		((PolicyView) componentKey).showPolicies(policies, index);
		return Unit.INSTANCE;
	}

	/**
	 * The list reference is stored as given, not copied, so later changes to that list are what
	 * the view receives.
	 */
	public final List policies;
	public final int index;

	public ShowPoliciesAction(List policies, int index) {
		super(1);
		this.policies = policies;
		this.index = index;
	}
}
