package app.following2;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ShowEmptyStateAction extends l implements w.a0.b.l {

	public static final ShowEmptyStateAction INSTANCE = new ShowEmptyStateAction();

	public ShowEmptyStateAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final FollowingView $receiver = (FollowingView) o;
		j.e($receiver, "$receiver");
		$receiver.showEmpty();
		return t.a;
	}
}
