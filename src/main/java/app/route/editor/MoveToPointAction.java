/*
 * Map-view action that moves the camera to the latitude and longitude of the track point captured
 * at construction; the point's fields are read when the action runs.
 */
package app.route.editor;

import app.model2.TrackPoint;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoveToPointAction extends Lambda<Unit> implements Function1<MapView, Unit> {
	public final TrackPoint route;

	public MoveToPointAction(TrackPoint trackPoint) {
		super(1);
		this.route = trackPoint;
	}

	@Override
	public final Unit invoke(MapView mapView) {
		mapView.moveCamera(route.latitude, route.longitude);
		return Unit.INSTANCE;
	}
}
