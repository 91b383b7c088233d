/*
 * Map-view action that gives setPosition a PoiItem built over the captured stretch's points, which
 * the view then reads as its iterator of track points.
 */
package app.route.editor;

import app.model2.Stretch;
import app.tracking.PoiItem;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetPositionAction extends Lambda<Unit> implements Function1<MapView, Unit> {
	public final Stretch route;

	public SetPositionAction(Stretch stretch) {
		super(1);
		this.route = stretch;
	}

	@Override
	public final Unit invoke(MapView mapView) {
		mapView.setPosition(new PoiItem(route.points, 0, 0, 0, 14));
		return Unit.INSTANCE;
	}
}
