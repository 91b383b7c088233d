package app.following;

import app.landmarks.callback.RestoreStateListener;
import app.following2.FollowingPresenterImpl;
import app.following2.NavigateToRecordsAction;

import w.a0.c.j;
import w.a0.c.l;
import w.a0.c.x;
import w.t;

/**
 * Holds no state and is shared. It opens records once a RestoreStateListener router is ready, the
 * same router type NavigationBarConfig uses for section 0.
 */
public final class NavigationClear extends l implements w.a0.b.l {
    public static final NavigationClear instance = new NavigationClear();

    public NavigationClear() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FollowingPresenterImpl followingPresenterImpl = (FollowingPresenterImpl) obj;
        j.e(followingPresenterImpl, "$receiver");
        followingPresenterImpl.whenRouterOfTypeReady(x.a(RestoreStateListener.class), NavigateToRecordsAction.INSTANCE);
        return t.a;
    }
}
