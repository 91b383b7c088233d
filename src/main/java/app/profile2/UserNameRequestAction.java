package app.profile2;

import app.model2.User;
import app.profile.presenter.ProfilePresenter;
import app.profile.presenter.ShowMediaListAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless shared instance, so it reads the user from the presenter each time it runs.
 */
public final class UserNameRequestAction extends l implements w.a0.b.l {
    public static final UserNameRequestAction INSTANCE = new UserNameRequestAction();

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((ProfilePresenter) obj);
        return t.a;
    }

    public final void invoke(ProfilePresenter profilePresenter) {
        j.e(profilePresenter, "$receiver");
        User user = profilePresenter.user;
        // Throws if the presenter's user was never set; j.k is called first.
        if (user == null) {
            j.k("user");
            throw null;
        } else if (user.picture != null) {
            profilePresenter.whenRouterReady(new ShowMediaListAction(user.picture));
        }
    }

    public UserNameRequestAction() {
        super(1);
    }
}
