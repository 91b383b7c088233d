/*
 * Stateless one-argument function: given a RouteDetailPresenter, it calls that presenter's
 * submitRoute and returns Unit. One shared INSTANCE serves every caller because nothing is
 * captured.
 */
package app.poidetail;

import app.filter.view.RouteDetailPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearMapAction extends Lambda implements Function1 {
    public static final ClearMapAction INSTANCE = new ClearMapAction();

    public ClearMapAction() {
        // Lambda takes the arity, one here to match Function1.invoke.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RouteDetailPresenter routeDetailPresenter = (RouteDetailPresenter) o;
        Intrinsics.checkNotNullParameter(routeDetailPresenter, "$receiver");
        routeDetailPresenter.submitRoute();
        return Unit.INSTANCE;
    }
}
