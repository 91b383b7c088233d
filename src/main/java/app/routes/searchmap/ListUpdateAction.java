package app.routes.searchmap;

import java.util.List;

import app.model2.Route;

/**
 * Callback taking a list of routes; each call queues a ShowRoutesAction for that same list through
 * the presenter.
 */
public final class ListUpdateAction extends w.a0.c.l implements w.a0.b.l<List<? extends Route>, w.t> {
    public final SearchRoutesMapPresenter presenter;

    public ListUpdateAction(SearchRoutesMapPresenter searchRoutesMapPresenter) {
        super(1);
        this.presenter = searchRoutesMapPresenter;
    }

    @Override
    public w.t invoke(List<? extends Route> it) {
        List<? extends Route> it2 = it;
        w.a0.c.j.e(it2, "it");
        this.presenter.whenViewReady(new ShowRoutesAction(it2));
        return w.t.a;
    }
}
