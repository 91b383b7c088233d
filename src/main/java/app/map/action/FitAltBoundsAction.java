package app.map.action;

import e.a.a.e.d.geo.Coordinate;
import app.routes.searchmap.SearchRoutesMapPresenter;

import w.a0.c.l;
import w.t;

/**
 * Same bounds fit as FitBoundsAction. It passes source and target latitudes first, then their
 * longitudes.
 */
public final class FitAltBoundsAction extends l implements w.a0.b.l {
    public final Coordinate source;
    public final Coordinate target;

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        w.a0.c.j.e(presenter, "$receiver");
        presenter.updateBounds(source.latitude, target.latitude, source.longitude, target.longitude);
        return t.a;
    }

    public FitAltBoundsAction(Coordinate source, Coordinate target) {
        super(1);
        this.source = source;
        this.target = target;
    }
}
