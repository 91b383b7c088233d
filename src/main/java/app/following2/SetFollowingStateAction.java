package app.following2;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class SetFollowingStateAction extends l implements w.a0.b.l {

	public final Boolean value;

	public SetFollowingStateAction(final Boolean follow) {
		super(1);
		value = follow;
	}

	@Override
	public Object invoke(final Object o) {
		final FollowingView $receiver = (FollowingView) o;
		j.e($receiver, "$receiver");
		// Unboxed into setFollowingState(boolean); a null value would throw NullPointerException.
		$receiver.setFollowingState(value);
		return t.a;
	}
}
