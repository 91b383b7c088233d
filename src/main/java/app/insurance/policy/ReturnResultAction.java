/*
 * Router action that hands back a bundle whose "result" flag copies the presenter's accepted
 * field, through the router's putResult.
 */
package app.insurance.policy;

import android.os.Bundle;

import app.mvp.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnResultAction extends Lambda<Unit> implements Function1<Presenter, Unit> {


	@Override
	public Unit invoke(Presenter it) {
		Bundle bundle = new Bundle();
		// accepted is read when the action runs, not when it is created, so the latest value is
		// returned.
		bundle.putBoolean("result", presenter.accepted);
		Intrinsics.checkNotNullParameter((PolicyRouter) it, "$receiver");
		((PolicyRouter) it).putResult(bundle);
		return Unit.INSTANCE;
	}

	public final PoliciesPresenterImpl presenter;

	public ReturnResultAction(PoliciesPresenterImpl presenter) {
		super(1);
		this.presenter = presenter;
	}
}
