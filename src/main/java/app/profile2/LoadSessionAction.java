package app.profile2;

import app.profile.presenter.BooleanNoop;
import app.profile.presenter.ErrorNoop2;
import app.profile.presenter.FollowingFetcher;
import app.profile.presenter.FollowingListHandler;
import app.profile.presenter.ProfilePresenter;

import o4.a.o;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless, so one shared instance serves every presenter it is run on.
 */
public final class LoadSessionAction extends l implements w.a0.b.l {
    public static final LoadSessionAction INSTANCE = new LoadSessionAction();

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((ProfilePresenter) obj);
        return t.a;
    }

    public final void invoke(ProfilePresenter profilePresenter) {
        j.e(profilePresenter, "$receiver");
        // FollowingFetcher is chained onto the isLogged result before anything is subscribed.
        o e = profilePresenter.isLoggedUseCase.isLogged().e(new FollowingFetcher(profilePresenter));
        j.d(e, "isLoggedUseCase.isLogged\u2026se Single.just(listOf())}");
        // Only FollowingListHandler uses the result; the other two callbacks are the shared
        // ErrorNoop2 and BooleanNoop instances.
        profilePresenter.subscribeSingle(e, new FollowingListHandler(profilePresenter), ErrorNoop2.INSTANCE, BooleanNoop.INSTANCE);
    }

    public LoadSessionAction() {
        super(1);
    }
}
