package app.routes.searchmap;

import app.model2.TrackPoint;

/**
 * Shows the single TrackPoint given at construction through the view's showRoute.
 */
public final class ShowPlaceAction extends w.a0.c.l implements w.a0.b.l {

    public final TrackPoint point;

    public ShowPlaceAction(TrackPoint trackPoint) {
        super(1);
        this.point = trackPoint;
    }

    @Override
    public Object invoke(Object i) {
        SearchRoutesView view = (SearchRoutesView) i;
        w.a0.c.j.e(view, "$receiver");
        view.showRoute(point);
        return w.t.a;
    }
}
