/*
 * Stateless Function1 shared through INSTANCE. Invoking it returns Unit without reading or
 * changing its argument.
 */
package app.routeedit.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListIgnorer extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final ListIgnorer INSTANCE = new ListIgnorer();

    // Does nothing with the given list.
    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }

    public ListIgnorer() {
        super(1);
    }
}
