/*
 * Casts its argument to ApiException and null-checks it, then does nothing. loadFirstRoute uses it
 * as the error handler, so paging failures are silently dropped.
 */
package app.following2;

import app.flavor.ApiException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpViewAction extends Lambda implements Function1 {

	public static final NoOpViewAction INSTANCE = new NoOpViewAction();

	public NoOpViewAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object it) {
		Intrinsics.checkNotNullParameter((ApiException) it, "it");
		return Unit.INSTANCE;
	}
}
