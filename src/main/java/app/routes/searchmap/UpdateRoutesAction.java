package app.routes.searchmap;

import java.util.List;

/**
 * Subscriber form of updateRoutes: each emitted list is merged into the presenter's routes.
 */
public final class UpdateRoutesAction extends w.a0.c.l implements w.a0.b.l {

    public final SearchRoutesMapPresenter presenter;

    @Override
    public Object invoke(Object i) {
        List list = (List) i;
        w.a0.c.j.e(list, "it");
        SearchRoutesMapPresenter.updateRoutes(presenter, list);
        return w.t.a;
    }

    public UpdateRoutesAction(SearchRoutesMapPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
