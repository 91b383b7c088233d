/*
 * Function object that ignores its single argument and returns Unit; the one shared INSTANCE is
 * created by the static initializer.
 */
package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreFlagTwo extends Lambda implements Function1 {
	public static final IgnoreFlagTwo INSTANCE;
	
	public IgnoreFlagTwo() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		// The flag is not used
		return Unit.INSTANCE;
	}
	
	static {
		IgnoreFlagTwo instance = new IgnoreFlagTwo();
		INSTANCE = instance;
	}
}
