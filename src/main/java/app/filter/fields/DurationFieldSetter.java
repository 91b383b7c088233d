package app.filter.fields;

import app.sort.SortType;
import app.sortby.SortPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Shared stateless action that sorts the receiving SortPresenter by duration; a single instance
 * serves every caller.
 */
public final class DurationFieldSetter extends l implements w.a0.b.l {
    public static final DurationFieldSetter INSTANCE = new DurationFieldSetter();

    public DurationFieldSetter() {
        super(1);
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        SortPresenter sortPresenter = (SortPresenter) obj;
        j.e(sortPresenter, "$receiver");
        sortPresenter.sortBy(SortType.DURATION);
        return t.a;
    }
}
