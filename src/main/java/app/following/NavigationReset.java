package app.following;

import app.following2.FollowingPresenterImpl;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Holds no state, so one shared instance serves every use; applying it makes the presenter load
 * its first route.
 */
public final class NavigationReset extends l implements w.a0.b.l {
    public static final NavigationReset instance = new NavigationReset();

    public NavigationReset() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FollowingPresenterImpl followingPresenterImpl = (FollowingPresenterImpl) obj;
        j.e(followingPresenterImpl, "$receiver");
        followingPresenterImpl.loadFirstRoute();
        return t.a;
    }
}
