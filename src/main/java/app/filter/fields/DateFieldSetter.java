package app.filter.fields;

import app.sort.SortType;
import app.sortby.SortPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Shared stateless action that sorts the receiving SortPresenter by date; one instance serves all
 * callers.
 */
public final class DateFieldSetter extends l implements w.a0.b.l {
    public static final DateFieldSetter INSTANCE = new DateFieldSetter();

    public DateFieldSetter() {
        super(1);
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        SortPresenter sortPresenter = (SortPresenter) obj;
        j.e(sortPresenter, "$receiver");
        sortPresenter.sortBy(SortType.DATE);
        return t.a;
    }
}
