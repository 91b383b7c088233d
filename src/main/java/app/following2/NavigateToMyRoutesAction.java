package app.following2;

import android.os.Bundle;

import app.landmarks.callback.ConfigListener;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class NavigateToMyRoutesAction extends l implements w.a0.b.l {

	public static final NavigateToMyRoutesAction INSTANCE = new NavigateToMyRoutesAction();

	public NavigateToMyRoutesAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final ConfigListener $receiver = (ConfigListener) o;
		j.e($receiver, "$receiver");
		$receiver.configure(new Bundle());

		return t.a;
	}
}
