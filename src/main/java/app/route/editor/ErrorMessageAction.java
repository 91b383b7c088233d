package app.route.editor;

import w.a0.c.l;
import w.t;

public final class ErrorMessageAction extends l implements w.a0.b.l<MapView, t> {
	public final Exception exception;

	public ErrorMessageAction(Exception exception) {
		super(1);
		this.exception = exception;
	}

	@Override
	public final t invoke(MapView mapView) {
		String message = exception.getMessage();

		// getMessage may be null; toString then still gives at least the exception's class name.
		if (message == null) {
			message = exception.toString();
		}

		mapView.showError(message);
		return t.a;
	}
}
