package app.routes.searchmap;

import app.model2.TrackPoint;

/**
 * Callback taking one track point; each call queues a ShowPlaceAction for that point through the
 * presenter.
 */
public final class ItemAction extends w.a0.c.l implements w.a0.b.l<TrackPoint, w.t> {
    public final SearchRoutesMapPresenter presenter;

    public ItemAction(SearchRoutesMapPresenter searchRoutesMapPresenter) {
        super(1);
        this.presenter = searchRoutesMapPresenter;
    }

    @Override
    public w.t invoke(TrackPoint it) {
        TrackPoint it2 = it;
        w.a0.c.j.e(it2, "it");
        this.presenter.whenViewReady(new ShowPlaceAction(it2));
        return w.t.a;
    }
}
