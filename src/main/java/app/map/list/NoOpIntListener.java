/*
 * Int callback that unboxes its argument and returns Unit without acting on it. The three shared
 * instances differ only by index and are RouteListAdapter's defaults for refresh, scroll-finished
 * and scroll-changed.
 */
package app.map.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntListener extends Lambda implements Function1 {
    public static final NoOpIntListener NOOP_ZERO = new NoOpIntListener(0);
    public static final NoOpIntListener NOOP_ONE = new NoOpIntListener(1);
    public static final NoOpIntListener NOOP_TWO = new NoOpIntListener(2);
    public final int index;

    @Override
    public final Object invoke(Object o) {
        Unit result = Unit.INSTANCE;
        int i = this.index;
        // Each index from 0 to 2 unboxes through Number, so a non-Number argument throws a
        // ClassCastException. Any other index reaches throw null.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                ((Number) o).intValue();
                return result;
            }
            ((Number) o).intValue();
            return result;
        }
        ((Number) o).intValue();
        return result;
    }

    public NoOpIntListener(int index) {
        super(1);
        this.index = index;
    }
}
