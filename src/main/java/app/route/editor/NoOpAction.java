/*
 * Stateless function that takes an ApiException, ignores it and returns Unit typed as Object, for
 * callers whose error callback expects an Object result.
 */
package app.route.editor;

import app.flavor.ApiException;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpAction extends Lambda<Object> implements Function1<ApiException, Object> {
	public static final NoOpAction instance = new NoOpAction();

	public NoOpAction() {
		super(1);
	}

	@Override
	public final Object invoke(ApiException apiException) {
		return Unit.INSTANCE;
	}
}
