package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Shared no-op for loading changes from searchNear.
 */
public final class IgnoreFlag extends Lambda implements Function1 {
	public static final IgnoreFlag INSTANCE;
	
	public IgnoreFlag() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		// The loading state is not shown for nearby searches
		return Unit.INSTANCE;
	}
	
	static {
		IgnoreFlag instance = new IgnoreFlag();
		INSTANCE = instance;
	}
}
