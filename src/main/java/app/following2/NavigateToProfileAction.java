package app.following2;

import android.os.Bundle;

import app.landmarks.callback.RestoreStateListener;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class NavigateToProfileAction extends l implements w.a0.b.l {

	public static final NavigateToProfileAction INSTANCE = new NavigateToProfileAction();

	public NavigateToProfileAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final RestoreStateListener $receiver = (RestoreStateListener) o;
		j.e($receiver, "$receiver");
		$receiver.restoreState(new Bundle());

		return t.a;
	}
}
