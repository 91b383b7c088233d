/*
 * Shared one-argument callback that unboxes a Boolean, discards it and returns Unit. A null or
 * non-Boolean argument throws instead.
 */
package app.media.navigation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoopBooleanAction extends Lambda implements Function1 {

    public static final NoopBooleanAction INSTANCE = new NoopBooleanAction();

    @Override
    public Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return Unit.INSTANCE;
    }

    public NoopBooleanAction() {
        super(1);
    }

}
