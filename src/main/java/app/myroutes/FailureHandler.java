/*
 * Failure callback for the list loads started by selectTab, following the same shape as
 * ErrorHandler but with the alternate actions. Branch 0 queues SetModeZeroAltAction and branch 1
 * queues SetModeOneAltAction once the view is ready. The error is null-checked and otherwise not
 * read.
 */
package app.myroutes;

import app.flavor.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FailureHandler extends Lambda implements Function1 {

    public final int branch;
    public final Object presenter;

    @Override
    public final Object invoke(Object obj) {
        Unit s = Unit.INSTANCE;
        switch (branch) {
            case 0:
                Intrinsics.checkNotNullParameter((ApiException) obj, "it");
                ((MyRoutesPresenter) presenter).whenViewReady(SetModeZeroAltAction.INSTANCE);
                return s;
            case 1:
                Intrinsics.checkNotNullParameter((ApiException) obj, "it");
                ((MyRoutesPresenter) presenter).whenViewReady(SetModeOneAltAction.INSTANCE);
                return s;
            default:
                throw null;
        }
    }

    /**
     * The presenter is kept as Object and cast back to MyRoutesPresenter inside invoke.
     */
    public FailureHandler(int i, Object obj) {
        super(1);
        branch = i;
        this.presenter = obj;
    }
}
