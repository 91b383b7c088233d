package app.map.action;

import app.model2.User;
import app.mvp.BasePresenter;
import app.routes.searchmap.SearchRoutesMapPresenter;
import app.routes.searchmap.UserIdBundleAction;

import w.a0.c.l;
import w.t;

/**
 * Deferred action run against the search-map presenter; it hands the user to the router once the
 * router is ready.
 */
public final class SetUserAction extends l implements w.a0.b.l {
    public final User user;

    @Override
    public Object invoke(Object o) {
        BasePresenter presenter = (SearchRoutesMapPresenter) o;
        w.a0.c.j.e(presenter, "$receiver");
        User user = this.user;
        w.a0.c.j.e(user, "user");
        // Wrapped and queued rather than run now.
        presenter.whenRouterReady(new UserIdBundleAction(user));
        return t.a;
    }

    public SetUserAction(User user) {
        super(1);
        this.user = user;
    }
}
