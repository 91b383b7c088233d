package app.route.search;

/**
 * Stateless, so one shared instance shows the view's error state.
 */
public final class ShowErrorMessage extends w.a0.c.l implements w.a0.b.l {
	public static final ShowErrorMessage INSTANCE;
	
	public ShowErrorMessage() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesView view = (SearchRoutesView) o;
		view.showError();
		return w.t.a;
	}
	
	static {
		ShowErrorMessage instance = new ShowErrorMessage();
		INSTANCE = instance;
	}
}
