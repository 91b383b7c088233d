/*
 * Accepts a Boolean and discards it, returning Unit; since nothing is stored, the single INSTANCE
 * is shared.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Boolean z) {
        // The result is unused, but unboxing still throws NullPointerException on null.
        z.booleanValue();
        return Unit.INSTANCE;
    }
}
