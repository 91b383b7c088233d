/*
 * Error callback that only null-checks the ApiException and returns, so the error causes no view
 * or router change. One shared instance serves all uses.
 */
package app.importer;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorAction extends Lambda<Unit> implements Function1<ApiException, Unit> {

    public static final IgnoreErrorAction instance = new IgnoreErrorAction();

    public IgnoreErrorAction() {
        super(1);
    }

    @Override
    public Unit invoke(ApiException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
