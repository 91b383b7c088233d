/*
 * Default for SelectableItemAdapter.onItemClick: it casts the argument to User, throws on null,
 * and otherwise ignores it and returns Unit, with one shared stateless instance.
 */
package app.map.list;

import app.model2.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpRouteItemListener extends Lambda implements Function1 {
    public static final NoOpRouteItemListener INSTANCE = new NoOpRouteItemListener();

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((User) o, "it");
        return Unit.INSTANCE;
    }

    public NoOpRouteItemListener() {
        super(1);
    }
}
