/*
 * A stateless one-argument function that, given a SortPresenter, requests sorting by SortType.NAME
 * and returns Unit.
 */
package app.filter.fields;

import app.sort.SortType;
import app.sortby.SortPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NameFieldSetter extends Lambda implements Function1 {
    /**
     * The class holds no state, so this shared instance can be reused freely.
     */
    public static final NameFieldSetter INSTANCE = new NameFieldSetter();

    public NameFieldSetter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SortPresenter sortPresenter = (SortPresenter) obj;
        // A null receiver throws here and a receiver of another type fails on the cast, before
        // sortBy is reached.
        Intrinsics.checkNotNullParameter(sortPresenter, "$receiver");
        sortPresenter.sortBy(SortType.NAME);
        return Unit.INSTANCE;
    }
}
