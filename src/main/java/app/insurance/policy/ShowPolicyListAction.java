/*
 * Shows the presenter's selectedPolicies on a PolicyView with the index computed by the success
 * callback that created this action.
 */
package app.insurance.policy;

import app.mvp.ComponentKey;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPolicyListAction extends Lambda<Unit> implements Function1<ComponentKey, Unit> {

	@Override
	public Unit invoke(ComponentKey componentKey) {
		Intrinsics.checkNotNullParameter((PolicyView) componentKey, "$receiver");
		((PolicyView) componentKey).showPolicies(CollectionsKt.toList(this.parent.presenter.selectedPolicies), this.index);
		return Unit.INSTANCE;
	}

	/**
	 * Held only to reach the presenter, through its presenter field, when invoke runs.
	 */
	public final PoliciesPresenterImpl.PoliciesLoadedListener parent;
	public final int index;

	public ShowPolicyListAction(PoliciesPresenterImpl.PoliciesLoadedListener parent, int index) {
		super(1);
		this.parent = parent;
		this.index = index;
	}
}
