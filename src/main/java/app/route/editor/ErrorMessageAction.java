/*
 * Map-view action that shows the captured exception as an error text.
 */
package app.route.editor;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorMessageAction extends Lambda<Unit> implements Function1<MapView, Unit> {
	public final Exception exception;

	public ErrorMessageAction(Exception exception) {
		super(1);
		this.exception = exception;
	}

	@Override
	public final Unit invoke(MapView mapView) {
		String message = exception.getMessage();

		// getMessage can be null, as for new Exception(); toString then gives at least the class
		// name, so showError never receives null.
		if (message == null) {
			message = exception.toString();
		}

		mapView.showError(message);
		return Unit.INSTANCE;
	}
}
