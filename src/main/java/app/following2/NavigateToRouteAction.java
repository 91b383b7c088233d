/*
 * Packs one RouteSummary into an argument Bundle and hands it to a RouteNavigator's navigate
 * method. Unlike the stateless actions, each instance carries its own route.
 */
package app.following2;

import android.os.Bundle;

import app.model2.RouteSummary;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigateToRouteAction extends Lambda implements Function1 {

	public final RouteSummary route;

	public NavigateToRouteAction(final RouteSummary route) {
		super(1);
		this.route = route;
	}

	@Override
	public Object invoke(final Object o) {
		final RouteNavigator $receiver = (RouteNavigator) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		final Bundle args = new Bundle();
		args.putString("routeKey", route.key);
		// rating and routeId are written only when non-null, so a reader must check for those
		// keys; routeKey is always written.
		if (route.rating != null) {
			args.putFloat("rating", route.rating.floatValue());
		}
		if (route.id != null) {
			args.putLong("routeId", route.id.longValue());
		}

		$receiver.navigate(args);
		return Unit.INSTANCE;
	}
}
