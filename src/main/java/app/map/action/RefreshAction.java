package app.map.action;

import app.routes.searchmap.SearchRoutesMapPresenter;

import w.a0.c.l;
import w.t;

/**
 * Shared stateless instance. Invoking it only saves the presenter state.
 */
public final class RefreshAction extends l implements w.a0.b.l {
    public static final RefreshAction INSTANCE = new RefreshAction();

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        w.a0.c.j.e(presenter, "$receiver");
        presenter.saveState();
        return t.a;
    }

    public RefreshAction() {
        super(1);
    }
}
