/*
 * A stateless one-argument function that, given a SortPresenter, requests sorting by SortType.DATE
 * and returns Unit.
 */
package app.filter.fields;

import app.sort.SortType;
import app.sortby.SortPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateFieldSetter extends Lambda implements Function1 {
    /**
     * The class holds no fields, so this shared instance can be passed wherever such a function is
     * expected.
     */
    public static final DateFieldSetter INSTANCE = new DateFieldSetter();

    public DateFieldSetter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SortPresenter sortPresenter = (SortPresenter) obj;
        // A null receiver throws here, before sortBy is called.
        Intrinsics.checkNotNullParameter(sortPresenter, "$receiver");
        sortPresenter.sortBy(SortType.DATE);
        return Unit.INSTANCE;
    }
}
