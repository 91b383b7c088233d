package app.route.search;

/**
 * Stateless, so one shared instance serves every call to show the empty state.
 */
public final class ShowEmptyState extends w.a0.c.l implements w.a0.b.l {
	public static final ShowEmptyState INSTANCE;
	
	public ShowEmptyState() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showEmpty();
		return w.t.a;
	}
	
	static {
		ShowEmptyState instance = new ShowEmptyState();
		INSTANCE = instance;
	}
}
