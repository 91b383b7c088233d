package app.profile2;

import app.profile.presenter.ProfilePresenter;
import app.profile.presenter.ShareInfoSender;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless shared instance; the presenter itself is passed on to ShareInfoSender.
 */
public final class LoadProfileAction extends l implements w.a0.b.l {
    public static final LoadProfileAction INSTANCE = new LoadProfileAction();

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((ProfilePresenter) obj);
        return t.a;
    }

    public final void invoke(ProfilePresenter profilePresenter) {
        j.e(profilePresenter, "$receiver");
        // ShareInfoSender runs only once the router is ready.
        profilePresenter.whenRouterReady(new ShareInfoSender(profilePresenter));
    }

    public LoadProfileAction() {
        super(1);
    }
}
