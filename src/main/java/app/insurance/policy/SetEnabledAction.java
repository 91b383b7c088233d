/*
 * Sets the view's enabled flag to a captured value; OnToggleChangedAction creates one for each
 * toggle change it receives.
 */
package app.insurance.policy;

import app.mvp.ComponentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SetEnabledAction extends Lambda<Unit> implements Function1<ComponentKey, Unit> {

	@Override
	public Unit invoke(ComponentKey componentKey) {
		// The cast runs before the null check, so a view that is not a PolicyView throws
		// ClassCastException.
		Intrinsics.checkNotNullParameter((PolicyView) componentKey, "$receiver");
		((PolicyView) componentKey).setPolicyEnabled(enabled);
		return Unit.INSTANCE;
	}

	public final boolean enabled;

	public SetEnabledAction(boolean enabled) {
		super(1);
		this.enabled = enabled;
	}
}
