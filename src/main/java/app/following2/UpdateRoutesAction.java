package app.following2;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class UpdateRoutesAction extends l implements w.a0.b.l {

	public final FollowingPresenterImpl presenter;

	public UpdateRoutesAction(final FollowingPresenterImpl presenter) {
		super(1);
		this.presenter = presenter;
	}

	@Override
	public Object invoke(final Object o) {
		final FollowingView $receiver = (FollowingView) o;
		j.e($receiver, "$receiver");
		// Reads presenter.routes when the action runs, so the view gets the set as it is then.
		$receiver.showRoutes(w.v.g.f0(presenter.routes));
		return t.a;
	}
}
