package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ReloadOnResumeAction extends l implements w.a0.b.l {
    public static final ReloadOnResumeAction INSTANCE = new ReloadOnResumeAction();

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        j.e(presenter, "$receiver");
        // Same effect as RefreshDataAction: every invocation starts a new fetch of routes.
        presenter.fetchRoutes();
        return t.a;
    }

    public ReloadOnResumeAction() {
        super(1);
    }
}
