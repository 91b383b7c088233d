package app.map.action;

import e.a.a.e.d.geo.Coordinate;
import app.routes.searchmap.SearchRoutesMapPresenter;

import w.a0.c.l;
import w.t;

/**
 * Fits the map to two coordinates.
 */
public final class FitBoundsAction extends l implements w.a0.b.l {
    public final Coordinate origin;
    public final Coordinate destination;

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        w.a0.c.j.e(presenter, "$receiver");
        // Argument order is both latitudes, then both longitudes, with origin before destination
        // in each pair.
        presenter.updateBounds(origin.latitude, destination.latitude, origin.longitude, destination.longitude);
        return t.a;
    }

    public FitBoundsAction(Coordinate origin, Coordinate destination) {
        super(1);
        this.origin = origin;
        this.destination = destination;
    }
}
