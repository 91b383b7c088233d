package app.route.search;

/**
 * Shared no-op for loading changes from searchNear.
 */
public final class IgnoreFlag extends w.a0.c.l implements w.a0.b.l {
	public static final IgnoreFlag INSTANCE;
	
	public IgnoreFlag() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		// The loading state is not shown for nearby searches
		return w.t.a;
	}
	
	static {
		IgnoreFlag instance = new IgnoreFlag();
		INSTANCE = instance;
	}
}
