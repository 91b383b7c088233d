package app.route.editor;

import app.flavor.ApiException;
import w.a0.c.l;
import w.t;

/**
 * Same as NoOpAction: the ApiException argument is never read, and one instance serves every
 * caller.
 */
public final class IgnoreResultAction extends l implements w.a0.b.l<ApiException, Object> {
	public static final IgnoreResultAction instance = new IgnoreResultAction();

	public IgnoreResultAction() {
		super(1);
	}

	@Override
	public final Object invoke(ApiException apiException) {
		return t.a;
	}
}
