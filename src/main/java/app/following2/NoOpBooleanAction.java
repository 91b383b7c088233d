/*
 * Ignores its argument and returns Unit. loadFirstRoute passes it as the loading handler so paging
 * never changes the loading indicator.
 */
package app.following2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanAction extends Lambda implements Function1 {

	public static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction();

	public NoOpBooleanAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object aBoolean) {
		return Unit.INSTANCE;
	}
}
