package app.following2;

import android.os.Bundle;

import app.landmarks.callback.PauseListener;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class NavigateToExplorerAction extends l implements w.a0.b.l {

	public static final NavigateToExplorerAction INSTANCE = new NavigateToExplorerAction();

	public NavigateToExplorerAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final PauseListener $receiver = (PauseListener) o;
		j.e($receiver, "$receiver");
		$receiver.pause(new Bundle());

		return t.a;
	}
}
