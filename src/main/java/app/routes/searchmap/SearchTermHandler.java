package app.routes.searchmap;

/**
 * Passes the Boolean result to showSearchTerm with the stored text. It then calls setSearchHint
 * with false, in that order, so the term is shown first. A null result throws on unboxing.
 */
public final class SearchTermHandler extends w.a0.c.l implements w.a0.b.l {

    public final String isInitial;

    public final SearchRoutesMapPresenter presenter;

    @Override
    public Object invoke(Object i) {
        final boolean value = (Boolean) i;
        presenter.whenViewReady(new w.a0.b.l() {
            @Override
            public Object invoke(Object i) {
                ((SearchRoutesView) i).showSearchTerm(value, isInitial);
                return w.t.a;
            }
        });
        presenter.whenViewReady(new w.a0.b.l() {
            @Override
            public Object invoke(Object i) {
                ((SearchRoutesView) i).setSearchHint(false, isInitial);
                return w.t.a;
            }
        });
        return w.t.a;
    }

    public SearchTermHandler(String initial, SearchRoutesMapPresenter presenter, String list, Long open, boolean enabled) {
        super(1);
        this.isInitial = initial;
        this.presenter = presenter;
    }
}
