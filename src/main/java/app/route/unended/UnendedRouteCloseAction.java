/*
 * Stateless singleton router callback that calls close on an UnendedRouteRouter; one shared
 * INSTANCE serves every use since it holds no fields.
 */
package app.route.unended;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnendedRouteCloseAction extends Lambda implements Function1 {
    public static final UnendedRouteCloseAction INSTANCE = new UnendedRouteCloseAction();

    public UnendedRouteCloseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null receiver passes the cast and then fails checkNotNullParameter; any other type
        // fails at the cast.
        UnendedRouteRouter unendedRouteRouter = (UnendedRouteRouter) obj;
        Intrinsics.checkNotNullParameter(unendedRouteRouter, "$receiver");
        unendedRouteRouter.close();
        return Unit.INSTANCE;
    }
}
