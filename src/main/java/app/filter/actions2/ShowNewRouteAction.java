/*
 * Stateless action that, applied to a presenter, passes a new SendFilterAction bound to that same
 * presenter to whenRouterReady; the shared INSTANCE carries no state.
 */
package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;
import app.myroutes.SendFilterAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowNewRouteAction extends Lambda implements Function1 {
    public static final ShowNewRouteAction INSTANCE = new ShowNewRouteAction();

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.whenRouterReady(new SendFilterAction(presenter));
        return Unit.INSTANCE;
    }

    public ShowNewRouteAction() {
        super(1);
    }
}
