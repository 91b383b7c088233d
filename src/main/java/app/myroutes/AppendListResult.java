package app.myroutes;

import java.util.List;

/**
 * Success callback for the first load in selectTab: adds the loaded routes to that tab's cached
 * list.
 */
public final class AppendListResult extends w.a0.c.l implements w.a0.b.l {

    public final int index;
    public final Object presenter;

    public AppendListResult(int i, Object obj) {
        super(1);
        index = i;
        presenter = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        w.t s = w.t.a;
        switch (index) {
            case 0:
                w.a0.c.j.e(list, "it");
                MyRoutesPresenter presenter1 = (MyRoutesPresenter) this.presenter;
                // Nothing is cleared first, so a second delivery would duplicate routes. A refresh
                // follows with no id to focus.
                presenter1.routeLists.get(0).addAll(list);
                MyRoutesPresenter.refreshRoutesDefault(presenter1, null, 1);
                return s;
            case 1:
                w.a0.c.j.e(list, "it");
                MyRoutesPresenter presenter2 = (MyRoutesPresenter) this.presenter;
                presenter2.routeLists.get(1).addAll(list);
                MyRoutesPresenter.refreshRoutesDefault(presenter2, null, 1);
                return s;
            default:
                throw null;
        }
    }
}
