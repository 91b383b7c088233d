/*
 * Map-view action, created with a RouteRefreshAction, that draws the captured PoiItem as a point
 * list on the map.
 */
package app.route.editor;

import app.tracking.PoiItem;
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
		// The range selector is passed only while the parent's receiver has an active track;
		// otherwise showPoiList gets null. Both fields are read when the action runs.
		mapView.showPoiList(poiItem, parent.$receiver.activeTrack != null ? parent.$receiver.rangeSelector : null);
		return Unit.INSTANCE;
	}
}
