/*
 * View action that, once run against a FederationView, asks the presenter held by the given
 * OnLoadErrorLambda to run CloseRouterAction on its router.
 */
package e.a.b.d.federation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseOnErrorViewAction extends Lambda implements Function1 {
    public final OnLoadErrorLambda onLoadError;

    public CloseOnErrorViewAction(OnLoadErrorLambda onLoadError) {
        super(1);
        this.onLoadError = onLoadError;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FederationView) obj, "$receiver");
        // The view is only null-checked; the work is redirected to the router side.
        this.onLoadError.$comp_app_regularFlavor.whenRouterReady(CloseRouterAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
