package app.media.detail;

import w.a0.c.x;

public final class RouteViewFactory implements l4.a.i.a<RouteViewBase> {

    @Override
    public w.a.e_2<? extends RouteViewBase> a(String token) {
        // The token is ignored; every lookup resolves to the MediaDetailPresenter class.
        return x.a(MediaDetailPresenter.class);
    }

}
