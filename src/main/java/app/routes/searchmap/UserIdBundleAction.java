package app.routes.searchmap;

import android.os.Bundle;

import app.model2.User;

/**
 * Opens route detail with a new Bundle per call, holding only the user's key under "user_id".
 */
public final class UserIdBundleAction extends w.a0.c.l implements w.a0.b.l<SearchRoutesNavigator, w.t> {
    public final User user;

    public UserIdBundleAction(User user) {
        super(1);
        this.user = user;
    }

    @Override
    public w.t invoke(SearchRoutesNavigator receiver) {
        SearchRoutesNavigator receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        Bundle args = new Bundle();
        args.putString("user_id", this.user.key);
        receiver2.showRouteDetail(args);
        return w.t.a;
    }
}
