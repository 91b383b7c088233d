/*
 * A stateless callback that casts its argument to SearchRoutesNavigator and calls close on it
 * through the Presenter type. INSTANCE is the single shared object.
 */
package app.routes.searchmap;

import app.mvp.Presenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CloseViewAction extends Lambda implements Function1 {

    public static final CloseViewAction INSTANCE = new CloseViewAction();

    CloseViewAction() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        // An argument of any other type fails this cast with a ClassCastException.
        Presenter navigator = (SearchRoutesNavigator) i;
        Intrinsics.checkNotNullParameter(navigator, "$receiver");
        navigator.close();
        return Unit.INSTANCE;
    }
}
