package app.myroutes;

import java.util.List;

/**
 * Success callback for fetchRoutes: the fetched list takes the place of the cached one.
 */
public final class ReplaceListResult extends w.a0.c.l implements w.a0.b.l {

    public final int index;
    public final Object presenter;

    @Override
    public final Object invoke(Object obj) {
        w.t s = w.t.a;
        switch (index) {
            case 0:
                w.a0.c.j.e((List) obj, "it");
                MyRoutesPresenter presenter1 = (MyRoutesPresenter) presenter;
                // Cleared before adding so a refetch does not duplicate routes; the refresh then
                // runs before the tab-specific view action.
                presenter1.routeLists.get(0).clear();
                presenter1.routeLists.get(0).addAll((List) obj);
                MyRoutesPresenter.refreshRoutesDefault(presenter1, null, 1);
                ((MyRoutesPresenter) presenter).whenViewReady(RequestRefreshAction.instance);
                return s;
            case 1:
                w.a0.c.j.e((List) obj, "it");
                MyRoutesPresenter presenter2 = (MyRoutesPresenter) presenter;
                presenter2.routeLists.get(1).clear();
                presenter2.routeLists.get(1).addAll((List) obj);
                MyRoutesPresenter.refreshRoutesDefault(presenter2, null, 1);
                ((MyRoutesPresenter) presenter).whenViewReady(ResetViewAction.instance);
                return s;
            default:
                throw null;
        }
    }

    public ReplaceListResult(int i, Object obj) {
        super(1);
        index = i;
        presenter = obj;
    }
}
