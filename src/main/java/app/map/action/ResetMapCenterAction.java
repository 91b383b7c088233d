package app.map.action;

import app.data.geo.Address2;
import app.routes.searchmap.SearchRoutesMapPresenter;

import w.a0.c.l;
import w.t;

/**
 * Action run against the presenter. It keeps the place it was built with, and invoking it requires
 * that place to be non-null.
 */
public final class ResetMapCenterAction extends l implements w.a0.b.l {
    public final Address2 place;

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        w.a0.c.j.e(presenter, "$receiver");
        w.a0.c.j.e(place, "place");
        presenter.moveTo(0.0d, 0.0d);
        return t.a;
    }

    public ResetMapCenterAction(Address2 place) {
        super(1);
        this.place = place;
    }
}
