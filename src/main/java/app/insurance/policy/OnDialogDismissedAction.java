/*
 * Error callback holding a PoliciesPresenterImpl; on any ApiException it asks that presenter's
 * view to show its empty state.
 */
package app.insurance.policy;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class OnDialogDismissedAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
	@Override
	public Unit invoke(ApiException it) {
		ApiException err = it;
		// The exception's content is not used; it only has to be non-null.
		Intrinsics.checkNotNullParameter(err, "it");
		presenter.whenViewReady(ShowEmptyStateAction.INSTANCE);
		return Unit.INSTANCE;
	}

	public final PoliciesPresenterImpl presenter;

	public OnDialogDismissedAction(PoliciesPresenterImpl presenter) {
		super(1);
		this.presenter = presenter;
	}
}
