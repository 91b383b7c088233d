/*
 * Stateless map-view action that switches the loading indicator on with setLoading(true), the
 * counterpart of DisableIndicatorAction; one shared instance is reused because it holds no state.
 */
package app.route.editor;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnableIndicatorAction extends Lambda<Unit> implements Function1<MapView, Unit> {
	public static final EnableIndicatorAction instance = new EnableIndicatorAction();

	public EnableIndicatorAction() {
		super(1);
	}

	@Override
	public final Unit invoke(MapView mapView) {
		mapView.setLoading(true);
		return Unit.INSTANCE;
	}
}
