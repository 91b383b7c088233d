/*
 * Stateless one-argument function for ResumeListener receivers. invoke null-checks the receiver,
 * calls resume with a new empty Bundle and returns Unit, which lets the single INSTANCE be reused.
 */
package app.following2;

import android.os.Bundle;

import app.landmarks.callback.ResumeListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateToFollowingAction extends Lambda implements Function1 {

	public static final NavigateToFollowingAction INSTANCE = new NavigateToFollowingAction();

	public NavigateToFollowingAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final ResumeListener $receiver = (ResumeListener) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		$receiver.resume(new Bundle());

		return Unit.INSTANCE;
	}
}
