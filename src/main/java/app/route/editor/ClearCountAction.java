package app.route.editor;

import w.a0.c.l;
import w.t;

/**
 * Hides the count. Zero is passed because the value is not shown.
 */
public final class ClearCountAction extends l implements w.a0.b.l<MapView, t> {
	public static final ClearCountAction instance = new ClearCountAction();


	public ClearCountAction() {
		super(1);
	}

	@Override
	public final t invoke(MapView mapView) {
		mapView.showCount(false, 0);
		return t.a;
	}
}
