package app.route.search;

/**
 * Used when a text search fails; same view call as ShowError.
 */
public final class ShowSearchError extends w.a0.c.l implements w.a0.b.l {
	public static final ShowSearchError INSTANCE;
	
	public ShowSearchError() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showError();
		return w.t.a;
	}
	
	static {
		ShowSearchError instance = new ShowSearchError();
		INSTANCE = instance;
	}
}
