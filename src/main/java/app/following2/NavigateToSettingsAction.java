package app.following2;

import android.os.Bundle;

import app.landmarks.callback.CreateListener;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class NavigateToSettingsAction extends l implements w.a0.b.l {

	public static final NavigateToSettingsAction INSTANCE = new NavigateToSettingsAction();

	public NavigateToSettingsAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final CreateListener $receiver = (CreateListener) o;
		j.e($receiver, "$receiver");
		$receiver.create(new Bundle());

		return t.a;
	}
}
