package app.filter.fields;

import app.sort.SortType;
import app.sortby.SortPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Shared stateless action that sorts the receiving SortPresenter by category; a single instance
 * serves every caller.
 */
public final class CategoryFieldSetter extends l implements w.a0.b.l {
    public static final CategoryFieldSetter INSTANCE = new CategoryFieldSetter();

    public CategoryFieldSetter() {
        super(1);
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        SortPresenter sortPresenter = (SortPresenter) obj;
        j.e(sortPresenter, "$receiver");
        sortPresenter.sortBy(SortType.CATEGORY);
        return t.a;
    }
}
