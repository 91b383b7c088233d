/*
 * Boolean callback for the reloads started by fetchRoutes: index 0 hands the flag to the view in a
 * SetFlagAction and index 1 in a SetFlagWrapperAction, each deferred until the view is ready.
 */
package app.myroutes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanStateHandler extends Lambda implements Function1 {

    public final int index;
    public final Object presenter;

    public BooleanStateHandler(int i, Object obj) {
        super(1);
        index = i;
        presenter = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean flag = ((Boolean) obj).booleanValue();
        Unit s = Unit.INSTANCE;
        // Any index other than 0 or 1 ends in a NullPointerException from throw null.
        switch (index) {
            case 0:
                ((MyRoutesPresenter) this.presenter).whenViewReady(new SetFlagAction(flag));
                return s;
            case 1:
                ((MyRoutesPresenter) this.presenter).whenViewReady(new SetFlagWrapperAction(flag));
                return s;
            default:
                throw null;
        }
    }
}
