package app.map.action;

import app.routes.searchmap.SearchRoutesMapPresenter;

import w.a0.c.l;
import w.t;

/**
 * Shared stateless instance. Like RefreshAction, invoking it only calls saveState.
 */
public final class ClearStateAction extends l implements w.a0.b.l {
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        w.a0.c.j.e(presenter, "$receiver");
        presenter.saveState();
        return t.a;
    }

    public ClearStateAction() {
        super(1);
    }
}
