package app.landmark.detail;

import app.landmarks.view.routedetail.RouteDetailPresenter;
import app.landmarks.view.routedetail.RouteDetailSaveAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Defers RouteDetailSaveAction until the presenter's router is ready. One shared instance is
 * enough, since it holds no state.
 */
public final class NewLandmarkAction extends l implements w.a0.b.l<RouteDetailPresenter, t> {

    public static final NewLandmarkAction INSTANCE = new NewLandmarkAction();

    public NewLandmarkAction() {
        super(1);
    }

    @Override
    public final t invoke(RouteDetailPresenter presenter) {

        j.e(presenter, "$receiver");
        presenter.whenRouterReady(new RouteDetailSaveAction(presenter));
        return t.a;
    }
}
