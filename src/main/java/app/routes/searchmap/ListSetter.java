package app.routes.searchmap;

/**
 * Shows the presenter's routes as they are when invoke runs, not as they were at construction.
 */
public final class ListSetter extends w.a0.c.l implements w.a0.b.l<SearchRoutesView, w.t> {
    public final SearchRoutesMapPresenter presenter;

    public ListSetter(SearchRoutesMapPresenter searchRoutesMapPresenter) {
        super(1);
        this.presenter = searchRoutesMapPresenter;
    }

    @Override
    public w.t invoke(SearchRoutesView receiver) {
        SearchRoutesView receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        receiver2.showRouteList(w.v.g.f0(this.presenter.routes));
        return w.t.a;
    }
}
