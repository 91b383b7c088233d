/*
 * Stateless one-argument function for PauseListener receivers. invoke null-checks the receiver,
 * calls pause with a fresh empty Bundle and returns Unit, so the shared INSTANCE can be reused
 * freely.
 */
package app.following2;

import android.os.Bundle;

import app.landmarks.callback.PauseListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateToExplorerAction extends Lambda implements Function1 {

	public static final NavigateToExplorerAction INSTANCE = new NavigateToExplorerAction();

	public NavigateToExplorerAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final PauseListener $receiver = (PauseListener) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		$receiver.pause(new Bundle());

		return Unit.INSTANCE;
	}
}
