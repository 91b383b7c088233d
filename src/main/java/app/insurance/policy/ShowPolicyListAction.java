package app.insurance.policy;

import app.mvp.ComponentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import w.a0.c.j;

public final class ShowPolicyListAction extends Lambda implements Function1<ComponentKey, Unit> {

	@Override
	public Unit invoke(ComponentKey componentKey) {
		// The presenter's set is read when this runs, not when it was created; index counts Policy
		// entries only.
		j.e((PolicyView) componentKey, "$receiver");
		((PolicyView) componentKey).showPolicies(w.v.g.f0(this.parent.presenter.selectedPolicies), this.index);
		return Unit.INSTANCE;
	}

	public final PoliciesPresenterImpl.PoliciesLoadedListener parent;
	public final int index;

	public ShowPolicyListAction(PoliciesPresenterImpl.PoliciesLoadedListener parent, int index) {
		super(1);
		this.parent = parent;
		this.index = index;
	}
}
