package app.route.editor;

import app.flavor.ApiException;
import w.a0.c.l;
import w.t;

/**
 * The ApiException is never read. One instance is shared because it keeps no state.
 */
public final class NoOpAction extends l implements w.a0.b.l<ApiException, Object> {
	public static final NoOpAction instance = new NoOpAction();

	public NoOpAction() {
		super(1);
	}

	@Override
	public final Object invoke(ApiException apiException) {
		return t.a;
	}
}
