/*
 * Stateless map-view action that turns the loading indicator off with setLoading(false);
 * EnableIndicatorAction turns it on, and PoiFilterAction queues this one before RouteSheetAction.
 */
package app.route.editor;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisableIndicatorAction extends Lambda<Unit> implements Function1<MapView, Unit> {
	public static final DisableIndicatorAction instance = new DisableIndicatorAction();

	public DisableIndicatorAction() {
		super(1);
	}

	@Override
	public final Unit invoke(MapView mapView) {
		mapView.setLoading(false);
		return Unit.INSTANCE;
	}
}
