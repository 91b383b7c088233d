/*
 * Stateless one-argument function for RestoreStateListener receivers. invoke null-checks the
 * receiver, calls restoreState with a new empty Bundle and returns Unit, so the single INSTANCE is
 * reusable.
 */
package app.following2;

import android.os.Bundle;

import app.landmarks.callback.RestoreStateListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateToProfileAction extends Lambda implements Function1 {

	public static final NavigateToProfileAction INSTANCE = new NavigateToProfileAction();

	public NavigateToProfileAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final RestoreStateListener $receiver = (RestoreStateListener) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		$receiver.restoreState(new Bundle());

		return Unit.INSTANCE;
	}
}
