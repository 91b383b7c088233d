/*
 * Callback holding a User that, when run against a SearchRoutesMapPresenter, null-checks the user
 * and queues a UserIdBundleAction for it on the router through whenRouterReady.
 */
package app.map.action;

import app.model2.User;
import app.mvp.BasePresenter;
import app.routes.searchmap.SearchRoutesMapPresenter;
import app.routes.searchmap.UserIdBundleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetUserAction extends Lambda implements Function1 {
    public final User user;

    @Override
    public Object invoke(Object o) {
        BasePresenter presenter = (SearchRoutesMapPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        User user = this.user;
        // The user is checked when the callback runs, not when it is built, so a null user fails
        // only on invoke.
        Intrinsics.checkNotNullParameter(user, "user");
        presenter.whenRouterReady(new UserIdBundleAction(user));
        return Unit.INSTANCE;
    }

    public SetUserAction(User user) {
        super(1);
        this.user = user;
    }
}
