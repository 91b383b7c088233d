package unnamed;

import app.routes.searchmap.SearchResultsHandler;
import app.routes.searchmap.SearchRoutesView;

/**
 * Target is a SearchResultsHandler, and its query is read at call time, so the view gets the
 * current query.
 */
public final class ReceiverTitleSetter extends w.a0.c.l implements w.a0.b.l {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        w.t tVar = w.t.a;
        switch (kind) {
            case 0:
                SearchRoutesView searchRoutesView = (SearchRoutesView) obj;
                w.a0.c.j.e(searchRoutesView, "$receiver");
                // Kind 0 passes true to showSearchTerm; kind 1 passes false to setSearchHint with
                // the same query.
                searchRoutesView.showSearchTerm(true, ((SearchResultsHandler) target).query);
                return tVar;
            case 1:
                SearchRoutesView searchRoutesView2 = (SearchRoutesView) obj;
                w.a0.c.j.e(searchRoutesView2, "$receiver");
                searchRoutesView2.setSearchHint(false, ((SearchResultsHandler) target).query);
                return tVar;
        }
        throw null;
    }

    public ReceiverTitleSetter(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
