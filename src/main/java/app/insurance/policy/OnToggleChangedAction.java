/*
 * Forwards a Boolean to the view as its enabled flag through a new SetEnabledAction.
 */
package app.insurance.policy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnToggleChangedAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
	@Override
	public Unit invoke(Boolean ready) {
		// Unboxing here throws NullPointerException if a null Boolean is passed.
		boolean enabled = ready;
		presenter.whenViewReady(new SetEnabledAction(enabled));
		return Unit.INSTANCE;
	}

	public final PoliciesPresenterImpl presenter;

	public OnToggleChangedAction(PoliciesPresenterImpl presenter) {
		super(1);
		this.presenter = presenter;
	}
}
