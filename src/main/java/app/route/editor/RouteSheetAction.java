/*
 * Map-view action queued by PoiFilterAction that ignores the view and queues ResetBundleAction on
 * the router through the presenter, so the router step happens only after the view is ready.
 */
package app.route.editor;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteSheetAction extends Lambda<Unit> implements Function1<MapView, Unit> {
	public final PoiFilterAction parent;

	public RouteSheetAction(PoiFilterAction poiFilterAction) {
		super(1);
		this.parent = poiFilterAction;
	}

	@Override
	public final Unit invoke(MapView mapView) {
		parent.presenter.whenRouterReady(ResetBundleAction.instance);
		return Unit.INSTANCE;
	}
}
