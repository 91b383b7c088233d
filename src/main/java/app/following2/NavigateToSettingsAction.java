/*
 * Stateless one-argument function for CreateListener receivers. invoke null-checks the receiver,
 * calls create with a new empty Bundle and returns Unit, so the single INSTANCE can be shared.
 */
package app.following2;

import android.os.Bundle;

import app.landmarks.callback.CreateListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateToSettingsAction extends Lambda implements Function1 {

	public static final NavigateToSettingsAction INSTANCE = new NavigateToSettingsAction();

	public NavigateToSettingsAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final CreateListener $receiver = (CreateListener) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		$receiver.create(new Bundle());

		return Unit.INSTANCE;
	}
}
