/*
 * Zero-argument callback that does no work itself: when run, it asks the presenter to run a
 * DeleteRouteWithFlagAction once the router is ready.
 */
package app.editroute;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeleteRouteTrigger extends Lambda implements Function0 {
    public final RouteEditPresenter presenter;

    @Override
    public Object invoke() {
        presenter.whenRouterReady(new DeleteRouteWithFlagAction(this));
        return Unit.INSTANCE;
    }

    public DeleteRouteTrigger(RouteEditPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
