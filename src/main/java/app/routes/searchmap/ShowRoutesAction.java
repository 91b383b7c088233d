package app.routes.searchmap;

import java.util.List;

/**
 * Passes the list it was built with to showPlaces on the view it receives.
 */
public final class ShowRoutesAction extends w.a0.c.l implements w.a0.b.l {

    public final List places;

    public ShowRoutesAction(List points) {
        super(1);
        this.places = points;
    }

    @Override
    public Object invoke(Object i) {
        SearchRoutesView view = (SearchRoutesView) i;
        w.a0.c.j.e(view, "$receiver");
        view.showPlaces(places);
        return w.t.a;
    }
}
