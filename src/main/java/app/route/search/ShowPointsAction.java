package app.route.search;

public final class ShowPointsAction extends w.a0.c.l implements w.a0.b.l {
	public final SearchRoutesPresenter presenter;
	
	public ShowPointsAction(SearchRoutesPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		// Reads points when run, not when queued.
		view.showPoints(this.presenter.points);
		return w.t.a;
	}
}
