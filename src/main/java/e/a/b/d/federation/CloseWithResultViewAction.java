/*
 * View action run after a successful federation submit: it reaches the presenter through the
 * OnRetryLambda it holds and passes CloseWithResultRouterAction to whenRouterReady.
 */
package e.a.b.d.federation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseWithResultViewAction extends Lambda implements Function1 {
    public final OnRetryLambda onRetry;

    public CloseWithResultViewAction(OnRetryLambda onRetry) {
        super(1);
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object obj) {
        // The view is only null-checked, never touched.
        Intrinsics.checkNotNullParameter((FederationView) obj, "$receiver");
        this.onRetry.$comp_app_regularFlavor.whenRouterReady(CloseWithResultRouterAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
