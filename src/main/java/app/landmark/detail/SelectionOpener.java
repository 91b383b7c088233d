package app.landmark.detail;

import app.landmarks.view.routedetail.MediaListSender;
import app.landmarks.view.routedetail.RouteDetailPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Hands the stored index to MediaListSender once the router is ready. The index is not
 * range-checked here.
 */
public final class SelectionOpener extends l implements w.a0.b.l<RouteDetailPresenter, t> {

    public final int index;

    public SelectionOpener(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final t invoke(RouteDetailPresenter presenter) {

        j.e(presenter, "$receiver");
        int index = this.index;
        presenter.whenRouterReady(new MediaListSender(presenter, index));
        return t.a;
    }
}
