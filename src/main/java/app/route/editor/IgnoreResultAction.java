/*
 * Stateless function that accepts an ApiException, does nothing with it and returns Unit, so a
 * caller that needs an error callback can pass the shared instance to drop the error.
 */
package app.route.editor;

import app.flavor.ApiException;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreResultAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
	public static final IgnoreResultAction instance = new IgnoreResultAction();

	public IgnoreResultAction() {
		super(1);
	}

	@Override
	public final Unit invoke(ApiException apiException) {
		return Unit.INSTANCE;
	}
}
