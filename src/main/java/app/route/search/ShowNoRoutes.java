package app.route.search;

import java.util.List;

/**
 * Stateless; one shared instance tells the view to show routes from a fixed list.
 */
public final class ShowNoRoutes extends w.a0.c.l implements w.a0.b.l {
	public static final ShowNoRoutes INSTANCE;
	
	public ShowNoRoutes() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showRoutes((List) w.v.n.a_4);
		return w.t.a;
	}
	
	static {
		ShowNoRoutes instance = new ShowNoRoutes();
		INSTANCE = instance;
	}
}
