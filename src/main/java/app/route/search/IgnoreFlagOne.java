/*
 * Accepts one argument, does nothing with it and returns Unit; callers use the shared INSTANCE
 * built once in the static initializer.
 */
package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreFlagOne extends Lambda implements Function1 {
	public static final IgnoreFlagOne INSTANCE;
	
	public IgnoreFlagOne() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		// The flag is not used
		return Unit.INSTANCE;
	}
	
	static {
		IgnoreFlagOne instance = new IgnoreFlagOne();
		INSTANCE = instance;
	}
}
