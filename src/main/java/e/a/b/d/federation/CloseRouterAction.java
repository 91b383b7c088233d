/*
 * Stateless router action that calls close on the FederationRouter it receives; one shared
 * INSTANCE serves every caller.
 */
package e.a.b.d.federation;

import app.mvp.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseRouterAction extends Lambda implements Function1 {
    public static final CloseRouterAction INSTANCE = new CloseRouterAction();

    public CloseRouterAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a FederationRouter; anything else fails this cast with
        // ClassCastException.
        Presenter router = (FederationRouter) obj;
        Intrinsics.checkNotNullParameter(router, "$receiver");
        router.close();
        return Unit.INSTANCE;
    }
}
