package app.routes.map;

/**
 * Answers every tag with RoutesMapPresenter's class; the tag is not read.
 */
public final class Factory implements l4.a.i.a<Listener> {
    @Override
    public w.a.e_2<? extends Listener> a(String tag) {
        return w.a0.c.x.a(RoutesMapPresenter.class);
    }
}
