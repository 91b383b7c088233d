package app.landmarks.view.routedetail;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ViewRefresher extends l implements w.a0.b.l<RouteDetailMvpView, t> {
    /**
     * Stateless, so the one shared instance serves every failed load.
     */
    public static final ViewRefresher INSTANCE = new ViewRefresher();

    public ViewRefresher() {
        super(1);
    }

    @Override
    public t invoke(RouteDetailMvpView view) {
        j.e(view, "$receiver");
        view.showSaved();
        return t.a;
    }
}
