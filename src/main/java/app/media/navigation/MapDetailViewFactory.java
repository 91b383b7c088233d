package app.media.navigation;

public final class MapDetailViewFactory implements l4.a.i.a<MapDetailBaseView> {

    @Override
    public w.a.e_2<? extends MapDetailBaseView> a(String token) {
        // The token is ignored; this always resolves to the MapDetailPresenter class.
        return w.a0.c.x.a(MapDetailPresenter.class);
    }

}
