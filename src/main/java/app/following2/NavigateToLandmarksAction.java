package app.following2;

import android.os.Bundle;

import app.landmarks.callback.DestroyListener;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class NavigateToLandmarksAction extends l implements w.a0.b.l {

	public static final NavigateToLandmarksAction INSTANCE = new NavigateToLandmarksAction();

	public NavigateToLandmarksAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final DestroyListener $receiver = (DestroyListener) o;
		j.e($receiver, "$receiver");
		$receiver.destroy(new Bundle());

		return t.a;
	}
}
