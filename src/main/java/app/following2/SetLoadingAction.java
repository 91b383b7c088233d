package app.following2;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class SetLoadingAction extends l implements w.a0.b.l {

	public final boolean enabled;

	public SetLoadingAction(final boolean enabled) {
		super(1);
		this.enabled = enabled;
	}

	@Override
	public Object invoke(final Object o) {
		final FollowingView $receiver = (FollowingView) o;
		j.e($receiver, "$receiver");
		// Passes on the flag captured when this action was created.
		$receiver.setLoading(enabled);
		return t.a;
	}
}
