package app.following2;

import android.os.Bundle;

import app.landmarks.callback.ResumeListener;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class NavigateToFollowingAction extends l implements w.a0.b.l {

	public static final NavigateToFollowingAction INSTANCE = new NavigateToFollowingAction();

	public NavigateToFollowingAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final ResumeListener $receiver = (ResumeListener) o;
		// Calls resume with an empty Bundle; a receiver that is not a ResumeListener throws
		// ClassCastException.
		j.e($receiver, "$receiver");
		$receiver.resume(new Bundle());

		return t.a;
	}
}
