/*
 * A stateless one-argument function that, given a SortPresenter, asks it to sort by
 * SortType.CATEGORY and returns Unit.
 */
package app.filter.fields;

import app.sort.SortType;
import app.sortby.SortPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryFieldSetter extends Lambda implements Function1 {
    public static final CategoryFieldSetter INSTANCE = new CategoryFieldSetter();

    public CategoryFieldSetter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SortPresenter sortPresenter = (SortPresenter) obj;
        // Passing null throws here, and passing an object that is not a SortPresenter fails on the
        // cast above, so no sort is requested in either case.
        Intrinsics.checkNotNullParameter(sortPresenter, "$receiver");
        sortPresenter.sortBy(SortType.CATEGORY);
        return Unit.INSTANCE;
    }
}
