package app.route.editor;

import w.a0.c.l;
import w.t;

public final class RouteSheetAction extends l implements w.a0.b.l<MapView, t> {
	public final PoiFilterAction parent;

	public RouteSheetAction(PoiFilterAction poiFilterAction) {
		super(1);
		this.parent = poiFilterAction;
	}

	@Override
	public final t invoke(MapView mapView) {
		parent.presenter.whenRouterReady(ResetBundleAction.instance);
		return t.a;
	}
}
