/*
 * Failure callback for the reloads started by fetchRoutes, where the branch picks the tab. Branch
 * 0 queues SetModeZeroAction on the view and branch 1 queues SetModeOneAction. The ApiException is
 * only null-checked, and its contents are not used.
 */
package app.myroutes;

import app.flavor.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorHandler extends Lambda implements Function1 {
    public final int branch;
    public final Object presenter;

    @Override
    public final Object invoke(Object obj) {
        Unit s = Unit.INSTANCE;
        switch (branch) {
            case 0:
                Intrinsics.checkNotNullParameter((ApiException) obj, "it");
                ((MyRoutesPresenter) presenter).whenViewReady(SetModeZeroAction.INSTANCE);
                return s;
            case 1:
                Intrinsics.checkNotNullParameter((ApiException) obj, "it");
                ((MyRoutesPresenter) presenter).whenViewReady(SetModeOneAction.INSTANCE);
                return s;
            default:
                throw null;
        }
    }

    /**
     * Branch must be 0 or 1; any other value makes invoke throw a NullPointerException.
     */
    public ErrorHandler(int i, Object obj) {
        super(1);
        branch = i;
        this.presenter = obj;
    }
}
