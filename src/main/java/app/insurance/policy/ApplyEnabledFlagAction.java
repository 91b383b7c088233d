/*
 * Pushes a fixed enabled flag to a PolicyView; the progress callback in PoliciesPresenterImpl
 * creates one per progress change with that value.
 */
package app.insurance.policy;

import app.mvp.ComponentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyEnabledFlagAction extends Lambda<Unit> implements Function1<ComponentKey, Unit> {

	@Override
	public Unit invoke(ComponentKey component) {
		// The flag is captured at construction, so each invocation applies the same value.
		boolean enabled = this.enabled;
		Intrinsics.checkNotNullParameter((PolicyView) component, "$receiver");
		((PolicyView) component).setPolicyEnabled(enabled);
		return Unit.INSTANCE;
	}

	public final boolean enabled;

	public ApplyEnabledFlagAction(boolean enabled) {
		super(1);
		this.enabled = enabled;
	}
}
