package app.route.editor;

import w.a0.c.l;
import w.t;

/**
 * Keeps no state, so one shared instance turns the loading state off.
 */
public final class DisableIndicatorAction extends l implements w.a0.b.l<MapView, t> {
	public static final DisableIndicatorAction instance = new DisableIndicatorAction();

	public DisableIndicatorAction() {
		super(1);
	}

	@Override
	public final t invoke(MapView mapView) {
		mapView.setLoading(false);
		return t.a;
	}
}
