package app.route.editor;

import android.os.Bundle;
import app.model2.Route;
import w.a0.c.l;
import w.t;

public final class RouteIdBundleAction extends l implements w.a0.b.l<RecordView, t> {
	public final Route route;

	public RouteIdBundleAction(Route route) {
		super(1);
		this.route = route;
	}

	@Override
	public final t invoke(RecordView recordView) {
		Bundle bundle = new Bundle();
		Long id = route.id;

		if (id != null) {
			bundle.putLong("routeId", id.longValue());
		}
		recordView.showStatus(bundle);
		return t.a;
	}
}
