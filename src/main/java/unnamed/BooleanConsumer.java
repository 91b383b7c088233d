/*
 * Function1 of arity one that takes a Boolean argument and yields Unit. Two shared instances, one
 * per kind, are exposed as constants, and the result never depends on the Boolean's value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Unboxes the argument and returns Unit.INSTANCE for both kinds.
 */
public final class BooleanConsumer extends Lambda implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            // A null argument fails the unboxing with a NullPointerException, and a non-Boolean
            // argument fails the cast with a ClassCastException.
            case 0:
                ((Boolean) obj).booleanValue();
                return tVar;
            case 1:
                ((Boolean) obj).booleanValue();
                return tVar;
        }
        // Any kind other than 0 or 1 ends here, where throwing null raises a NullPointerException.
        throw null;
    }

    public BooleanConsumer(int kind) {
        super(1);
        this.kind = kind;
    }

    public static final BooleanConsumer IGNORE_PRIMARY = new BooleanConsumer(0);
    public static final BooleanConsumer IGNORE_SECONDARY = new BooleanConsumer(1);
}
