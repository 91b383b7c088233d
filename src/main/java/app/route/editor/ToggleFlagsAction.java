package app.route.editor;

import w.a0.c.l;
import w.t;

public final class ToggleFlagsAction extends l implements w.a0.b.l<MapView, t> {
	public static final ToggleFlagsAction instance = new ToggleFlagsAction();

	public ToggleFlagsAction() {
		super(1);
	}

	@Override
	public final t invoke(MapView mapView) {
		mapView.setControls(true, false);
		return t.a;
	}
}
