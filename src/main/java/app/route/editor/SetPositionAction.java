package app.route.editor;

import app.model2.Stretch;
import app.util.PoiItem;
import w.a0.c.l;
import w.t;

public final class SetPositionAction extends l implements w.a0.b.l<MapView, t> {
	public final Stretch route;

	public SetPositionAction(Stretch stretch) {
		super(1);
		this.route = stretch;
	}

	@Override
	public final t invoke(MapView mapView) {
		mapView.setPosition(new PoiItem(route.points, 0, 0, 0, 14));
		return t.a;
	}
}
