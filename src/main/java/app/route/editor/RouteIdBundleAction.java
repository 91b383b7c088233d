/*
 * Router action that calls showStatus with a bundle holding the route's id under routeId.
 */
package app.route.editor;

import android.os.Bundle;
import app.model2.Route;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteIdBundleAction extends Lambda<Unit> implements Function1<RecordView, Unit> {
	public final Route route;

	public RouteIdBundleAction(Route route) {
		super(1);
		this.route = route;
	}

	@Override
	public final Unit invoke(RecordView recordView) {
		Bundle bundle = new Bundle();
		Long id = route.id;

		// A null id leaves the bundle empty, so the receiver sees no routeId key rather than a
		// value of 0.
		if (id != null) {
			bundle.putLong("routeId", id.longValue());
		}
		recordView.showStatus(bundle);
		return Unit.INSTANCE;
	}
}
