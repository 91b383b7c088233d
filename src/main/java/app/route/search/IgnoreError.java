/*
 * Function object that takes one argument, ignores it and returns Unit; the single shared INSTANCE
 * is created in the static initializer.
 */
package app.route.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreError extends Lambda implements Function1 {
	public static final IgnoreError INSTANCE;
	
	public IgnoreError() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		// Errors are not reported here
		return Unit.INSTANCE;
	}
	
	static {
		IgnoreError instance = new IgnoreError();
		INSTANCE = instance;
	}
}
