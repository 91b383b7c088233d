package app.routes.searchmap;

import app.flavor.ApiException;

/**
 * Failure callback: on an ApiException it sets the stored text as the search hint with the first
 * argument true.
 */
public final class LocationHandler extends w.a0.c.l implements w.a0.b.l {

    public final String hint;

    public final SearchRoutesMapPresenter presenter;

    @Override
    public Object invoke(Object i) {
        w.a0.c.j.e((ApiException) i, "it");
        presenter.whenViewReady(new w.a0.b.l() {
            @Override
            public Object invoke(Object i) {
                ((SearchRoutesView) i).setSearchHint(true, hint);
                return w.t.a;
            }
        });
        return w.t.a;
    }

    public LocationHandler(String initial, SearchRoutesMapPresenter presenter, String list, Long open, boolean enabled) {
        super(1);
        this.hint = initial;
        this.presenter = presenter;
    }
}
