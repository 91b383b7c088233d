/*
 * A stateless one-argument callback that casts its argument to SearchRoutesView and tells it to
 * clear its routes. The shared INSTANCE lets callers pass it without allocating.
 */
package app.routes.searchmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearRoutesAction extends Lambda implements Function1 {

    public static final ClearRoutesAction INSTANCE = new ClearRoutesAction();

    ClearRoutesAction() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        SearchRoutesView view = (SearchRoutesView) i;
        // A null argument throws here, before clearRoutes is reached.
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.clearRoutes();
        return Unit.INSTANCE;
    }
}
