/*
 * Adapts a two-argument callback to a one-argument map-view action by calling the holder's
 * callback with the view and the argument captured at construction.
 */
package app.route.editor;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingAction extends Lambda<Unit> implements Function1<MapView, Unit> {
	public final CallbackHolder parent;
	public final Object argument;

	public ForwardingAction(CallbackHolder callbackHolder, Object obj) {
		super(1);
		this.parent = callbackHolder;
		this.argument = obj;
	}

	@Override
	public final Unit invoke(MapView mapView) {
		// The callback is read from parent each time the action runs, not captured when it was
		// built.
		parent.callback.invoke(mapView, argument);
		return Unit.INSTANCE;
	}
}
