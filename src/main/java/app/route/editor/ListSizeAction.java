package app.route.editor;

import java.util.List;
import w.a0.c.l;
import w.t;

public final class ListSizeAction extends l implements w.a0.b.l<MapView, t> {
	public final List list;

	public ListSizeAction(List list) {
		super(1);
		this.list = list;
	}

	@Override
	public final t invoke(MapView mapView) {
		mapView.showCount(true, list.size());
		return t.a;
	}
}
