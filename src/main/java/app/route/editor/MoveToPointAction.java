package app.route.editor;

import app.model2.TrackPoint;
import w.a0.c.l;
import w.t;

public final class MoveToPointAction extends l implements w.a0.b.l<MapView, t> {
	public final TrackPoint route;

	public MoveToPointAction(TrackPoint trackPoint) {
		super(1);
		this.route = trackPoint;
	}

	@Override
	public final t invoke(MapView mapView) {
		mapView.moveCamera(route.latitude, route.longitude);
		return t.a;
	}
}
