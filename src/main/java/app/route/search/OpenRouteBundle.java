/*
 * Builds the arguments for one route from the stored summary and passes them to the navigator's
 * openRoute; the route key is always written, rating and id only when set.
 */
package app.route.search;

import android.os.Bundle;

import app.model2.RouteSummary;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenRouteBundle extends Lambda implements Function1 {
	public final RouteSummary routeSummary;
	
	public OpenRouteBundle(RouteSummary routeSummary) {
		super(1);
		this.routeSummary = routeSummary;
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesNavigator navigator = (SearchRoutesNavigator) o;
		Bundle bundle = new Bundle();
		bundle.putString("routeKey", this.routeSummary.key);
		Number rating = this.routeSummary.rating;
		// A null rating or id leaves its key out of the bundle, so a summary with no rating yields
		// only "routeKey" and possibly "routeId".
		if (rating != null) {
			bundle.putFloat("rating", rating.floatValue());
		}
		
		Number id = this.routeSummary.id;
		if (id != null) {
			bundle.putLong("routeId", id.longValue());
		}
		
		navigator.openRoute(bundle);
		return Unit.INSTANCE;
	}
}
