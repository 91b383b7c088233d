/*
 * Boolean callback for the list loads started by selectTab: index 0 forwards the flag to the view
 * through SetFlagAtZeroAction and index 1 through SetFlagAtOneAction, both queued with
 * whenViewReady.
 */
package app.myroutes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanResultHandler extends Lambda implements Function1 {

    public final int index;
    public final Object presenter;

    public BooleanResultHandler(int i, Object obj) {
        super(1);
        index = i;
        presenter = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing a null Boolean here throws a NullPointerException.
        boolean flag = ((Boolean) obj).booleanValue();
        Unit s = Unit.INSTANCE;
        switch (index) {
            case 0:
                ((MyRoutesPresenter) this.presenter).whenViewReady(new SetFlagAtZeroAction(flag));
                return s;
            case 1:
                ((MyRoutesPresenter) this.presenter).whenViewReady(new SetFlagAtOneAction(flag));
                return s;
            default:
                throw null;
        }
    }
}
