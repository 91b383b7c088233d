package app.filter.fields;

import app.sort.SortType;
import app.sortby.SortPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Shared stateless action that sorts the receiving SortPresenter by distance; a single instance
 * serves every caller.
 */
public final class DistanceFieldSetter extends l implements w.a0.b.l {
    public static final DistanceFieldSetter INSTANCE = new DistanceFieldSetter();

    public DistanceFieldSetter() {
        super(1);
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        SortPresenter sortPresenter = (SortPresenter) obj;
        j.e(sortPresenter, "$receiver");
        sortPresenter.sortBy(SortType.DISTANCE);
        return t.a;
    }
}
