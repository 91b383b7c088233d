package app.profile2;

import app.profile.presenter.ProfilePresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless shared instance; its only effect is sendResult on the presenter.
 */
public final class CancelAction extends l implements w.a0.b.l {
    public static final CancelAction INSTANCE = new CancelAction();

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((ProfilePresenter) obj);
        return t.a;
    }

    public final void invoke(ProfilePresenter profilePresenter) {
        j.e(profilePresenter, "$receiver");
        profilePresenter.sendResult();
    }

    public CancelAction() {
        super(1);
    }
}
