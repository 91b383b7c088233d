package app.route.editor;

import app.util.PoiItem;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowRouteAction extends Lambda<Unit> implements Function1<MapView, Unit> {
	public final PoiItem position;

	public final RouteRefreshAction parent;

	public ShowRouteAction(PoiItem poiItem, RouteRefreshAction routeRefreshAction) {
		super(1);
		this.position = poiItem;
		this.parent = routeRefreshAction;
	}

	@Override
	public final Unit invoke(MapView mapView) {
		PoiItem poiItem = position;
		mapView.showPoiList(poiItem, parent.presenter.activeTrack != null ? parent.presenter.rangeSelector : null);
		return Unit.INSTANCE;
	}
}
