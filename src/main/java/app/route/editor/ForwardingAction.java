package app.route.editor;

import w.a0.c.l;
import w.t;

public final class ForwardingAction extends l implements w.a0.b.l<MapView, t> {
	public final CallbackHolder parent;
	public final Object argument;

	public ForwardingAction(CallbackHolder callbackHolder, Object obj) {
		super(1);
		this.parent = callbackHolder;
		this.argument = obj;
	}

	@Override
	public final t invoke(MapView mapView) {
		parent.callback.invoke(mapView, argument);
		return t.a;
	}
}
