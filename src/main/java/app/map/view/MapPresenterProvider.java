package app.map.view;

public final class MapPresenterProvider implements l4.a.i.a<MapContract> {
    @Override
    public w.a.e_2<? extends MapContract> a(String bindName) {
        return w.a0.c.x.a(RoutesListPresenter.class);
    }
}
