/*
 * Stateless one-argument function for DestroyListener receivers. invoke null-checks the receiver,
 * calls destroy with a new empty Bundle and returns Unit, so one shared INSTANCE serves every
 * call.
 */
package app.following2;

import android.os.Bundle;

import app.landmarks.callback.DestroyListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateToLandmarksAction extends Lambda implements Function1 {

	public static final NavigateToLandmarksAction INSTANCE = new NavigateToLandmarksAction();

	public NavigateToLandmarksAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final DestroyListener $receiver = (DestroyListener) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		$receiver.destroy(new Bundle());

		return Unit.INSTANCE;
	}
}
