/*
 * Function, shared through INSTANCE, that accepts a Boolean and does nothing with it.
 */
package app.map.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing with booleanValue throws NullPointerException when the argument is null.
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Empty body: the value is discarded.
     */
    public final void invoke(boolean it) {
    }
}
