/*
 * Default place-tap callback for PlaceListAdapter: it casts the argument to Address2, throws if it
 * is null, and otherwise does nothing and returns Unit.
 */
package app.map.list;

import app.data.geo.Address2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpPlaceListener extends Lambda implements Function1 {
    public static final NoOpPlaceListener INSTANCE = new NoOpPlaceListener();

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Address2) o, "it");
        return Unit.INSTANCE;
    }

    public NoOpPlaceListener() {
        super(1);
    }
}
