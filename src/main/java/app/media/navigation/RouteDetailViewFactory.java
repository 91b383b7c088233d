package app.media.navigation;

public final class RouteDetailViewFactory implements l4.a.i.a<ScreenComponent> {

    @Override
    public w.a.e_2<? extends ScreenComponent> a(String token) {
        // The token is ignored; this always resolves to the RouteDetailPresenter class.
        return w.a0.c.x.a(RouteDetailPresenter.class);
    }

}
