package app.routes.searchmap;

import app.flavor.ApiException;

/**
 * On any ApiException, queues ClearStateAction so the view's routes get cleared; exception details
 * are not read.
 */
public final class DispatchEventAction extends w.a0.c.l implements w.a0.b.l<ApiException, w.t> {
    public final SearchRoutesMapPresenter presenter;

    public DispatchEventAction(SearchRoutesMapPresenter searchRoutesMapPresenter) {
        super(1);
        this.presenter = searchRoutesMapPresenter;
    }

    @Override
    public w.t invoke(ApiException it) {
        w.a0.c.j.e(it, "it");
        this.presenter.whenViewReady(ClearStateAction.INSTANCE);
        return w.t.a;
    }
}
