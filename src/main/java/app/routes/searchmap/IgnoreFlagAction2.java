/*
 * Behaves the same as IgnoreFlagAction: it unboxes the Boolean argument, ignores the value and
 * returns Unit. A null argument throws while unboxing.
 */
package app.routes.searchmap;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IgnoreFlagAction2 extends Lambda implements Function1 {

    public static final IgnoreFlagAction2 INSTANCE = new IgnoreFlagAction2();

    IgnoreFlagAction2() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        ((Boolean) i).booleanValue();
        return Unit.INSTANCE;
    }
}
