package app.following2;

import w.a0.c.l;
import w.t;

public final class ReloadAction extends l implements w.a0.b.a {

	public final SetRetryListenerAction parent;

	public ReloadAction(final SetRetryListenerAction parent) {
		super(0);
		this.parent = parent;
	}

	@Override
	public Object invoke() {
		parent.callback.outer.subscribeRoutes();
		return t.a;
	}
}
