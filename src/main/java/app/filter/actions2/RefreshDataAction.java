package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RefreshDataAction extends l implements w.a0.b.l {
    public static final RefreshDataAction INSTANCE = new RefreshDataAction();

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        j.e(presenter, "$receiver");
        // Shared stateless action; every invocation starts a new fetch on the given presenter.
        presenter.fetchRoutes();
        return t.a;
    }

    public RefreshDataAction() {
        super(1);
    }
}
