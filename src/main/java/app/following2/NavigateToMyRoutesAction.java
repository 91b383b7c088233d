/*
 * Stateless one-argument function for ConfigListener receivers. invoke null-checks the receiver,
 * calls configure with a freshly created empty Bundle and returns Unit, so the INSTANCE can be
 * shared.
 */
package app.following2;

import android.os.Bundle;

import app.landmarks.callback.ConfigListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateToMyRoutesAction extends Lambda implements Function1 {

	public static final NavigateToMyRoutesAction INSTANCE = new NavigateToMyRoutesAction();

	public NavigateToMyRoutesAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final ConfigListener $receiver = (ConfigListener) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		$receiver.configure(new Bundle());

		return Unit.INSTANCE;
	}
}
