/*
 * Switches the view to its empty state; OnDialogDismissedAction uses the shared INSTANCE, which
 * holds no state.
 */
package app.insurance.policy;

import app.mvp.ComponentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEmptyStateAction extends Lambda<Unit> implements Function1<ComponentKey, Unit> {
	@Override
	public Unit invoke(ComponentKey it) {
		Intrinsics.checkNotNullParameter((PolicyView) it, "$receiver");
		((PolicyView) it).showEmpty();
		return Unit.INSTANCE;
	}

	/**
	 * One shared instance is enough because invoke depends only on its argument.
	 */
	public static final ShowEmptyStateAction INSTANCE = new ShowEmptyStateAction();

	public ShowEmptyStateAction() {
		super(1);
	}
}
