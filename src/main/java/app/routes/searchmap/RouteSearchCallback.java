package app.routes.searchmap;

import app.flavor.ApiException;

/**
 * Failure callback: on an ApiException it shows the numeric id, as decimal text, as the search
 * hint with the first argument true.
 */
public final class RouteSearchCallback extends w.a0.c.l implements w.a0.b.l {

    public final long routeRemovedCallback;

    public final SearchRoutesMapPresenter presenter;

    @Override
    public Object invoke(Object i) {
        w.a0.c.j.e((ApiException) i, "it");
        presenter.whenViewReady(new w.a0.b.l() {
            @Override
            public Object invoke(Object i) {
                ((SearchRoutesView) i).setSearchHint(true, String.valueOf(routeRemovedCallback));
                return w.t.a;
            }
        });
        return w.t.a;
    }

    public RouteSearchCallback(long id, SearchRoutesMapPresenter terms, String list, Long open, boolean enabled) {
        super(1);
        this.routeRemovedCallback = id;
        this.presenter = terms;
    }
}
