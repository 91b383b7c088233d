package app.route.search;

/**
 * Shared handler that ignores its argument and returns the same result.
 */
public final class IgnoreFlagOne extends w.a0.c.l implements w.a0.b.l {
	public static final IgnoreFlagOne INSTANCE;
	
	public IgnoreFlagOne() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		// The flag is not used
		return w.t.a;
	}
	
	static {
		IgnoreFlagOne instance = new IgnoreFlagOne();
		INSTANCE = instance;
	}
}
