package app.route.search;

import java.util.List;

public final class PointsListHandler extends w.a0.c.l implements w.a0.b.l {
	public final SearchRoutesPresenter presenter;
	
	public PointsListHandler(SearchRoutesPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	
	@Override
	public Object invoke(Object o) {
		List list = (List) o;
		// Empty lists are skipped, so current points stay and the view is not refreshed.
		if (!list.isEmpty()) {
			SearchRoutesPresenter.access$updatePoints(this.presenter, list);
		}
		return w.t.a;
	}
}
