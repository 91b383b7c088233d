/*
 * Router action that closes the policy screen with an empty result bundle; the shared INSTANCE
 * works because the action holds no state.
 */
package app.insurance.policy;

import android.os.Bundle;

import app.mvp.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class FinishScreenAction extends Lambda<Unit> implements Function1<Presenter, Unit> {
	@Override
	public Unit invoke(Presenter it) {
		// A new Bundle is made on every invocation and nothing is put into it, so closeWithResult
		// gets no extras.
		Bundle result = new Bundle();
		Intrinsics.checkNotNullParameter((PolicyRouter) it, "$receiver");
		((PolicyRouter) it).closeWithResult(result);
		return Unit.INSTANCE;
	}

	public static final FinishScreenAction INSTANCE = new FinishScreenAction();

	public FinishScreenAction() {
		super(1);
	}
}
