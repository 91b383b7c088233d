package app.route.editor;

import w.a0.c.l;
import w.t;

public final class CenterOnCoordinatesAction extends l implements w.a0.b.l<MapView, t> {
	public final CoordinatesReadyAction parent;

	public CenterOnCoordinatesAction(CoordinatesReadyAction coordinatesReadyAction) {
		super(1);
		this.parent = coordinatesReadyAction;
	}

	@Override
	public final t invoke(MapView mapView) {
		double latitude = parent.presenter.locationSource.getLastLatitude();
		double lastLongitude = parent.presenter.locationSource.getLastLongitude();

		mapView.moveCamera(latitude, lastLongitude);
		return t.a;
	}
}
