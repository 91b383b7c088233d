package app.ui.following;

import e.a.b.d.following.FollowingPresenterImpl;
import e.a.b.d.following.ShowUserIdLambda;
import app.model2.User;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Holds the user given at construction until the action is run on a presenter.
 */
public final class UserSaveAction extends l implements w.a0.b.l {
    public final User user;

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((FollowingPresenterImpl) obj);
        return t.a;
    }

    public final void invoke(FollowingPresenterImpl followingPresenterImpl) {
        j.e(followingPresenterImpl, "$receiver");
        User savedUser = this.user;
        j.e(savedUser, "user");
        // ShowUserIdLambda receives the saved user and runs only once the router is ready.
        followingPresenterImpl.whenRouterReady(new ShowUserIdLambda(savedUser));
    }

    public UserSaveAction(User user) {
        super(1);
        this.user = user;
    }
}
