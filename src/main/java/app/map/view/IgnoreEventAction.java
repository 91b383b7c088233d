/*
 * Function, shared through INSTANCE, that takes an ApiException and does nothing beyond checking
 * it is not null.
 */
package app.map.view;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreEventAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public static final IgnoreEventAction INSTANCE = new IgnoreEventAction();

    public IgnoreEventAction() {
        super(1);
    }

    @Override
    public Unit invoke(ApiException apiException) {
        run(apiException);
        return Unit.INSTANCE;
    }

    public final void run(ApiException it) {
        // The null check is the only effect; a non-null exception is discarded without logging or
        // rethrowing.
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
