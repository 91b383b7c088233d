package app.landmark.detail;

import app.landmarks.view.routedetail.RouteDetailPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Shared instance with no state; it only calls saveState on the presenter.
 */
public final class CloseLandmarkAction extends l implements w.a0.b.l<RouteDetailPresenter, t> {

    public static final CloseLandmarkAction INSTANCE = new CloseLandmarkAction();

    public CloseLandmarkAction() {
        super(1);
    }

    @Override
    public final t invoke(RouteDetailPresenter presenter) {

        j.e(presenter, "$receiver");
        presenter.saveState();
        return t.a;
    }
}
