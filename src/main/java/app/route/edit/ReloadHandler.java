/*
 * Stateless callback, shared through INSTANCE, that asks the given route-edit presenter to refresh
 * its route.
 */
package app.route.edit;

import app.editroute.RouteEditPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadHandler extends Lambda implements Function1 {
    public static final ReloadHandler INSTANCE = new ReloadHandler();

    @Override
    public Object invoke(Object o) {
        // The argument must be a RouteEditPresenter, or the cast throws ClassCastException.
        RouteEditPresenter presenter = (RouteEditPresenter) o;

        presenter.refreshRoute();
        return Unit.INSTANCE;
    }

    public ReloadHandler() {
        super(1);
    }
}
