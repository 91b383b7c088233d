/*
 * Stateless one-argument function that builds a SaveStateAction bound to the given
 * RouteDetailPresenter and passes it to that same presenter's whenRouterReady, returning Unit.
 */
package app.poidetail;

import app.filter.view.RouteDetailPresenter;
import app.filter.view.SaveStateAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultMapAction extends Lambda implements Function1 {
    public static final DefaultMapAction INSTANCE = new DefaultMapAction();

    public DefaultMapAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A null argument passes the cast but fails the check below. Any other argument type fails
        // the cast with ClassCastException.
        RouteDetailPresenter routeDetailPresenter = (RouteDetailPresenter) o;
        Intrinsics.checkNotNullParameter(routeDetailPresenter, "$receiver");
        routeDetailPresenter.whenRouterReady(new SaveStateAction(routeDetailPresenter));
        return Unit.INSTANCE;
    }
}
