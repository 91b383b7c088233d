/*
 * Singleton with the same body as ToggleModeAction. Once the router is ready, it queues a
 * RouterSwitchAction that gets 0 when fromScreen is set and 1 otherwise.
 */
package app.map.actions;

import app.routes.map.RoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.RouterSwitchAction;

public final class ToggleSelectionHandler extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public static final ToggleSelectionHandler INSTANCE = new ToggleSelectionHandler();

    public ToggleSelectionHandler() {
        super(1);
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        // The flag is checked at run time against the presenter passed in, not stored. Both
        // branches hand that same presenter to the switch action.
        if (routesMapPresenter.fromScreen) {
            RouterSwitchAction routerSwitchAction = new RouterSwitchAction(0, routesMapPresenter);
            routesMapPresenter.whenRouterReady(routerSwitchAction);
        } else {
            RouterSwitchAction routerSwitchAction2 = new RouterSwitchAction(1, routesMapPresenter);
            routesMapPresenter.whenRouterReady(routerSwitchAction2);
        }
        return Unit.INSTANCE;
    }
}
