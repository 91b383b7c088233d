package app.landmarks.view.routedetail;

import w.a0.c.x;

public final class RouteDetailPresenterFactory implements l4.a.i.a<RouteDetailView> {

    @Override
    public w.a.e_2<? extends RouteDetailView> a(String key) {
        // The key is ignored; every key maps to RouteDetailPresenter.
        return x.a(RouteDetailPresenter.class);
    }
}
