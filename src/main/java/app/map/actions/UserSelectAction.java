/*
 * Wraps a chosen User in a UserBundleAction and queues it until the presenter's router is ready.
 */
package app.map.actions;

import app.model2.User;
import app.routes.map.RoutesMapPresenter;
import app.routes.map.UserBundleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserSelectAction extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public final User $user;

    public UserSelectAction(User user) {
        super(1);
        this.$user = user;
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        User user = this.$user;
        // The user is fixed when this action is built, so the queued action always carries that
        // user, whenever the router becomes ready.
        UserBundleAction userBundleAction = new UserBundleAction(user);
        routesMapPresenter.whenRouterReady(userBundleAction);
        return Unit.INSTANCE;
    }
}
