/*
 * Router action that hands back a bundle whose "result" flag is false, through the router's
 * putResult.
 */
package app.insurance.policy;

import android.os.Bundle;

import app.mvp.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnCancelledAction extends Lambda<Unit> implements Function1<Presenter, Unit> {

	@Override
	public Unit invoke(Presenter it) {
		Bundle bundle = new Bundle();
		Intrinsics.checkNotNullParameter((PolicyRouter) it, "$receiver");
		// The key "result" must match what ReturnResultAction writes, so both outcomes reach the
		// receiver under the same name.
		bundle.putBoolean("result", false);
		((PolicyRouter) it).putResult(bundle);
		return Unit.INSTANCE;
	}

	public static final ReturnCancelledAction INSTANCE = new ReturnCancelledAction();

	public ReturnCancelledAction() {
		super(1);
	}
}
