package app.route.search;

import java.util.List;

/**
 * Passes the list given at creation to showRoutes unchanged.
 */
public final class ShowRoutesAction extends w.a0.c.l implements w.a0.b.l {
	public final List routes;
	
	public ShowRoutesAction(List routes) {
		super(1);
		this.routes = routes;
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showRoutes(this.routes);
		return w.t.a;
	}
}
