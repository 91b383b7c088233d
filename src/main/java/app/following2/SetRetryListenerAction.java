package app.following2;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class SetRetryListenerAction extends l implements w.a0.b.l {

	public final FollowingPresenterImpl.ErrorSubscriber callback;

	public SetRetryListenerAction(final FollowingPresenterImpl.ErrorSubscriber callback) {
		super(1);
		this.callback = callback;
	}

	@Override
	public Object invoke(final Object o) {
		final FollowingView $receiver = (FollowingView) o;
		j.e($receiver, "$receiver");
		$receiver.setRetryListener(new ReloadAction(this));

		return t.a;
	}
}
