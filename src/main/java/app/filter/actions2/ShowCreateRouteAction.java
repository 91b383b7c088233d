/*
 * Stateless action that, applied to a presenter, passes a new SendSortOptionsAction bound to that
 * same presenter to whenRouterReady; one shared INSTANCE serves all callers.
 */
package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;
import app.myroutes.SendSortOptionsAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowCreateRouteAction extends Lambda implements Function1 {
    public static final ShowCreateRouteAction INSTANCE = new ShowCreateRouteAction();

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.whenRouterReady(new SendSortOptionsAction(presenter));
        return Unit.INSTANCE;
    }

    public ShowCreateRouteAction() {
        super(1);
    }
}
