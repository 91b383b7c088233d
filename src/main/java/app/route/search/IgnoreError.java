package app.route.search;

/**
 * Shared handler that drops any error it receives.
 */
public final class IgnoreError extends w.a0.c.l implements w.a0.b.l {
	public static final IgnoreError INSTANCE;
	
	public IgnoreError() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		// Errors are not reported here
		return w.t.a;
	}
	
	static {
		IgnoreError instance = new IgnoreError();
		INSTANCE = instance;
	}
}
