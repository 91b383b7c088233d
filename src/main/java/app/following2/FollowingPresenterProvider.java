package app.following2;

import w.a0.c.x;

public final class FollowingPresenterProvider implements l4.a.i.a<FollowingPresenter> {
	@Override
	public w.a.e_2<? extends FollowingPresenter> a(String key) {
		return x.a(FollowingPresenterImpl.class);
	}
}
