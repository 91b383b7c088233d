/*
 * Shared stateless error callback that accepts an ApiException and discards it, returning Unit; a
 * null argument is accepted because it is never read.
 */
package app.routes.map;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public static final IgnoreResultAction INSTANCE = new IgnoreResultAction();

    public IgnoreResultAction() {
        super(1);
    }

    @Override
    public Unit invoke(ApiException apiException) {
        return Unit.INSTANCE;
    }
}
