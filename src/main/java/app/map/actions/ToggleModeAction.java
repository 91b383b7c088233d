/*
 * Singleton that queues a RouterSwitchAction until the presenter's router is ready. The action
 * gets 0 when the presenter's fromScreen flag is set and 1 otherwise.
 */
package app.map.actions;

import app.routes.map.RoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.RouterSwitchAction;

public final class ToggleModeAction extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public static final ToggleModeAction INSTANCE = new ToggleModeAction();

    public ToggleModeAction() {
        super(1);
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        // fromScreen is read each time the action runs. Only the first constructor argument
        // differs between the branches, and the same presenter goes to both.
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
