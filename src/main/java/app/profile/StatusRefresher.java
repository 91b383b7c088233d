package app.profile;

import app.profile.myprofile.MyProfilePresenter;

public final class StatusRefresher extends w.a0.c.l implements w.a0.b.l {
    /**
     * A single stateless instance. Invoking it only calls showFederation on the given presenter.
     */
    public static final StatusRefresher INSTANCE = new StatusRefresher();

    public StatusRefresher() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MyProfilePresenter myProfilePresenter = (MyProfilePresenter) obj;
        w.a0.c.j.e(myProfilePresenter, "$receiver");
        myProfilePresenter.showFederation();
        return w.t.a;
    }
}
