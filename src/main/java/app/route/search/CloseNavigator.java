package app.route.search;

/**
 * Closes the screen through the navigator; stateless, so one shared instance is reused.
 */
public final class CloseNavigator extends w.a0.c.l implements w.a0.b.l {
	public static final CloseNavigator INSTANCE;
	
	public CloseNavigator() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesNavigator navigator = (SearchRoutesNavigator) o;
		navigator.close();
		return w.t.a;
	}
	
	static {
		CloseNavigator instance = new CloseNavigator();
		INSTANCE = instance;
	}
}
