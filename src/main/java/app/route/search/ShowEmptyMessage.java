package app.route.search;

/**
 * Shown after a text search returns nothing; same view call as ShowEmptyState.
 */
public final class ShowEmptyMessage extends w.a0.c.l implements w.a0.b.l {
	public static final ShowEmptyMessage INSTANCE;
	
	public ShowEmptyMessage() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showEmpty();
		return w.t.a;
	}
	
	static {
		ShowEmptyMessage instance = new ShowEmptyMessage();
		INSTANCE = instance;
	}
}
