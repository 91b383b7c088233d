/*
 * Two shared function objects that take a Boolean and do nothing with it, returning Unit for both
 * ids. Unboxing the argument still fails on null or on a non-Boolean, and any other id throws
 * NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanConsumer2 extends Lambda implements Function1 {
    public static final BooleanConsumer2 INSTANCE = new BooleanConsumer2(0);

    public static final BooleanConsumer2 INSTANCE2 = new BooleanConsumer2(1);
    public final int $id;

    public BooleanConsumer2(int id) { super(1); this.$id = id; }

    @Override
    public final Object invoke(Object p1) {
        boolean b = ((Boolean) p1).booleanValue();

        switch ($id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
        }

        throw null;
    }
}
