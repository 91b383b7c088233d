/*
 * Default page listener that accepts a Boolean and ignores it. Unboxing still throws
 * NullPointerException if given null.
 */
package app.ui.gallery;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpBooleanListener extends Lambda implements Function1 {
    public static final NoOpBooleanListener INSTANCE = new NoOpBooleanListener();

    public NoOpBooleanListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return Unit.INSTANCE;
    }
}
