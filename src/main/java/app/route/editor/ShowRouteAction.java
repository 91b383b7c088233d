package app.route.editor;

import app.util.PoiItem;
import w.a0.c.l;
import w.t;

public final class ShowRouteAction extends l implements w.a0.b.l<MapView, t> {
	public final PoiItem position;

	public final RouteRefreshAction parent;

	public ShowRouteAction(PoiItem poiItem, RouteRefreshAction routeRefreshAction) {
		super(1);
		this.position = poiItem;
		this.parent = routeRefreshAction;
	}

	@Override
	public final t invoke(MapView mapView) {
		PoiItem poiItem = position;
		mapView.showPoiList(poiItem, parent.presenter.activeTrack != null ? parent.presenter.rangeSelector : null);
		return t.a;
	}
}
