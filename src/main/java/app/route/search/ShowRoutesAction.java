/*
 * Keeps the list given at construction and passes that same list to the view's showRoutes;
 * RoutesListHandler creates one per received list.
 */
package app.route.search;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowRoutesAction extends Lambda implements Function1 {
	public final List routes;
	
	public ShowRoutesAction(List routes) {
		super(1);
		this.routes = routes;
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showRoutes(this.routes);
		return Unit.INSTANCE;
	}
}
