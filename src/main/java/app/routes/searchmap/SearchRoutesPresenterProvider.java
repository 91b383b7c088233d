package app.routes.searchmap;

/**
 * Always resolves to SearchRoutesMapPresenter's class, whatever name is passed.
 */
public final class SearchRoutesPresenterProvider implements l4.a.i.a<SearchRoutesContract> {

    @Override
    public w.a.e_2<? extends SearchRoutesContract> a(String name) {
        return w.a0.c.x.a(SearchRoutesMapPresenter.class);
    }

}
