package app.routes.searchmap;

import app.geo.PoiItem;
import app.model2.Route;
import app.model2.Stretch;

import unnamed.SearchLoadingToggle;

/**
 * Handles a loaded Route for search. It brackets the work with SearchLoadingToggle 0 and 1, and
 * each stretch is shown separately with the stored key, parentKey and flag.
 */
public final class SearchResultsHandler extends w.a0.c.l implements w.a0.b.l {

    public final String hint;

    public final SearchRoutesMapPresenter presenter;

    public final String key;

    public final Long parentKey;

    public final boolean flag;

    @Override
    public Object invoke(Object i) {
        Route route = (Route) i;
        w.a0.c.j.e(route, "it");
        presenter.whenViewReady(new SearchLoadingToggle(0, this));
        for (Stretch stretch : route.stretches) {
            presenter.whenViewReady(new w.a0.b.l() {
                @Override
                public Object invoke(Object i) {
                    ((SearchRoutesView) i).showRoutesFor(key, parentKey, new PoiItem(stretch.points, 0, 0, 0, 14), flag, new w.a0.b.a<w.t>() {
                        @Override
                        public w.t invoke() {
                            presenter.whenViewReady(new w.a0.b.l() {
                                @Override
                                public Object invoke(Object i) {
                                    ((SearchRoutesView) i).showSearchTerm(false, hint);
                                    return w.t.a;
                                }
                            });
                            return w.t.a;
                        }
                    });
                    return w.t.a;
                }
            });
        }
        presenter.whenViewReady(new SearchLoadingToggle(1, this));
        return w.t.a;
    }

    public SearchResultsHandler(String hint, SearchRoutesMapPresenter presenter, String terms, Long list, boolean open) {
        super(1);
        this.hint = hint;
        this.presenter = presenter;
        this.key = terms;
        this.parentKey = list;
        this.flag = open;
    }
}
