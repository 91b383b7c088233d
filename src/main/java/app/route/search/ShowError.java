package app.route.search;

/**
 * Used when a nearby search fails; one shared stateless instance.
 */
public final class ShowError extends w.a0.c.l implements w.a0.b.l {
	public static final ShowError INSTANCE;
	
	public ShowError() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showError();
		return w.t.a;
	}
	
	static {
		ShowError instance = new ShowError();
		INSTANCE = instance;
	}
}
