/*
 * Router action that closes the policy screen with an empty bundle; PoliciesPresenterImpl runs it
 * when a load returns no items.
 */
package app.insurance.policy;

import android.os.Bundle;

import app.mvp.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class FinishWithoutResultAction extends Lambda<Unit> implements Function1<Presenter, Unit> {

	@Override
	public Unit invoke(Presenter it) {
		// The cast runs before the null check, so a null router fails the check, while a router
		// that is not a PolicyRouter throws ClassCastException.
		Intrinsics.checkNotNullParameter((PolicyRouter) it, "$receiver");
		((PolicyRouter) it).closeWithResult(new Bundle());
		return Unit.INSTANCE;
	}

	public static final FinishWithoutResultAction INSTANCE = new FinishWithoutResultAction();

	public FinishWithoutResultAction() {
		super(1);
	}
}
