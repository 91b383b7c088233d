/*
 * Map-view action created by CoordinatesReadyAction that reads the last saved latitude and
 * longitude from the presenter's settings and moves the map camera there.
 */
package app.route.editor;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenterOnCoordinatesAction extends Lambda<Unit> implements Function1<MapView, Unit> {
	public final CoordinatesReadyAction parent;

	public CenterOnCoordinatesAction(CoordinatesReadyAction coordinatesReadyAction) {
		super(1);
		this.parent = coordinatesReadyAction;
	}

	@Override
	public final Unit invoke(MapView mapView) {
		// Both values are read when the action runs, not when it was created, so a position saved
		// in between is the one used.
		double latitude = parent.presenter.settingsPreferences.lastLatitude();
		double lastLongitude = parent.presenter.settingsPreferences.lastLongitude();

		mapView.moveCamera(latitude, lastLongitude);
		return Unit.INSTANCE;
	}
}
