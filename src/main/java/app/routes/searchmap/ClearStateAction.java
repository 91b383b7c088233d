/*
 * Stateless SearchRoutesView action that calls clearRoutes; DispatchEventAction dispatches its
 * shared INSTANCE when it receives an ApiException.
 */
package app.routes.searchmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearStateAction extends Lambda<Unit> implements Function1<SearchRoutesView, Unit> {
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    public ClearStateAction() {
        super(1);
    }

    @Override
    public Unit invoke(SearchRoutesView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.clearRoutes();
        return Unit.INSTANCE;
    }
}
