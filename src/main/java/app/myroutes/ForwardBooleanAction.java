/*
 * Takes an incoming Boolean, wraps it in a ForwardedFlagAction and passes that to the presenter's
 * whenViewReady, so the value ends in the view's setFlag.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardBooleanAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MyRoutesPresenter $presenter;

    @Override
    public final Unit invoke(Boolean z) {
        // ForwardedFlagAction takes a primitive boolean, so a null z throws NullPointerException
        // on unboxing here.
        this.$presenter.whenViewReady(new ForwardedFlagAction(z));
        return Unit.INSTANCE;
    }

    public ForwardBooleanAction(MyRoutesPresenter myRoutesPresenter) {
        super(1);
        this.$presenter = myRoutesPresenter;
    }
}
