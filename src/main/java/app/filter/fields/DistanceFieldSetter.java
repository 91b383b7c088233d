/*
 * A stateless one-argument function that, given a SortPresenter, requests sorting by
 * SortType.DISTANCE and returns Unit.
 */
package app.filter.fields;

import app.sort.SortType;
import app.sortby.SortPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DistanceFieldSetter extends Lambda implements Function1 {
    /**
     * The class has no state, so every use can reuse this single instance.
     */
    public static final DistanceFieldSetter INSTANCE = new DistanceFieldSetter();

    public DistanceFieldSetter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SortPresenter sortPresenter = (SortPresenter) obj;
        // A null argument throws here and a wrong type fails on the cast, so sortBy runs only on a
        // real presenter.
        Intrinsics.checkNotNullParameter(sortPresenter, "$receiver");
        sortPresenter.sortBy(SortType.DISTANCE);
        return Unit.INSTANCE;
    }
}
