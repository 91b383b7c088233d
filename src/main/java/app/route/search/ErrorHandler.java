package app.route.search;

public final class ErrorHandler extends w.a0.c.l implements w.a0.b.l {
	public final SearchRoutesPresenter presenter;
	
	public ErrorHandler(SearchRoutesPresenter presenter) {
		super(1);
		this.presenter = presenter;
	}
	
	@Override
	public Object invoke(Object o) {
		// The error value itself is ignored; the same error state is always shown.
		this.presenter.whenViewReady(ShowErrorMessage.INSTANCE);
		return w.t.a;
	}
}
