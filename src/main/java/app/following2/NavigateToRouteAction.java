package app.following2;

import android.os.Bundle;

import app.model2.RouteSummary;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class NavigateToRouteAction extends l implements w.a0.b.l {

	public final RouteSummary route;

	public NavigateToRouteAction(final RouteSummary route) {
		super(1);
		this.route = route;
	}

	@Override
	public Object invoke(final Object o) {
		final RouteNavigator $receiver = (RouteNavigator) o;
		j.e($receiver, "$receiver");
		// "routeKey" is always put, even when null; readers must allow "rating" and "routeId" to
		// be absent.
		final Bundle args = new Bundle();
		args.putString("routeKey", route.key);
		if (route.rating != null) {
			args.putFloat("rating", route.rating.floatValue());
		}
		if (route.id != null) {
			args.putLong("routeId", route.id.longValue());
		}

		$receiver.navigate(args);
		return t.a;
	}
}
