package app.media.navigation;

import app.model2.LandmarkSummary;

import java.util.ArrayList;
import java.util.List;

import w.a0.c.j;

/**
 * Keeps only the LandmarkSummary elements, in order. An empty result is still passed to the view.
 */
public final class FilterLapsAction extends w.a0.c.l implements w.a0.b.l {
    public final RouteDetailPresenter presenter;

    public FilterLapsAction(RouteDetailPresenter routeDetailPresenter) {
        super(1);
        this.presenter = routeDetailPresenter;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        j.e(list, "list");
        ArrayList destination = new ArrayList();
        for (Object element : list) {
            if (element instanceof LandmarkSummary) {
                destination.add(element);
            }
        }
        this.presenter.withView(new ApplyRouteListAction(destination));
        return w.t.a;
    }
}
