package app.route.editor;

import w.a0.c.l;
import w.t;

/**
 * Counterpart of DisableIndicatorAction; one shared instance turns the loading state on.
 */
public final class EnableIndicatorAction extends l implements w.a0.b.l<MapView, t> {
	public static final EnableIndicatorAction instance = new EnableIndicatorAction();

	public EnableIndicatorAction() {
		super(1);
	}

	@Override
	public final t invoke(MapView mapView) {
		mapView.setLoading(true);
		return t.a;
	}
}
