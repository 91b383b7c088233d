/*
 * Stateless map-view action that calls setControls with enabled true and expanded false; because
 * it captures nothing, one shared instance serves every caller.
 */
package app.route.editor;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleFlagsAction extends Lambda<Unit> implements Function1<MapView, Unit> {
	public static final ToggleFlagsAction instance = new ToggleFlagsAction();

	public ToggleFlagsAction() {
		super(1);
	}

	@Override
	public final Unit invoke(MapView mapView) {
		mapView.setControls(true, false);
		return Unit.INSTANCE;
	}
}
