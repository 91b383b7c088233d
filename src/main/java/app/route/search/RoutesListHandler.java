package app.route.search;

import java.util.List;

public final class RoutesListHandler extends w.a0.c.l implements w.a0.b.l {
	public final SearchRoutesPresenter presenter;
	
	public RoutesListHandler(SearchRoutesPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	
	@Override
	public Object invoke(Object o) {
		// Every list, empty included, is forwarded to showRoutes once the view is ready.
		List list = (List) o;
		this.presenter.whenViewReady(new ShowRoutesAction(list));
		return w.t.a;
	}
}
