package app.profile2;

import app.profile.presenter.ProfilePresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless shared instance; its only effect is the presenter's onRefresh.
 */
public final class RefreshAction extends l implements w.a0.b.l {
    public static final RefreshAction INSTANCE = new RefreshAction();

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((ProfilePresenter) obj);
        return t.a;
    }

    public final void invoke(ProfilePresenter profilePresenter) {
        j.e(profilePresenter, "$receiver");
        // RetryAction makes the same call, so changing this does not change retry.
        profilePresenter.onRefresh();
    }

    public RefreshAction() {
        super(1);
    }
}
