/*
 * Stateless map-view action that hides the counter by calling showCount with false and a count of
 * zero; ListSizeAction is the counterpart that shows it.
 */
package app.route.editor;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearCountAction extends Lambda<Unit> implements Function1<MapView, Unit> {
	public static final ClearCountAction instance = new ClearCountAction();


	public ClearCountAction() {
		super(1);
	}

	@Override
	public final Unit invoke(MapView mapView) {
		mapView.showCount(false, 0);
		return Unit.INSTANCE;
	}
}
