/*
 * Singleton one-argument callback that unboxes its Boolean, discards it and returns Unit; a null
 * or non-Boolean argument throws.
 */
package feature.splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanIgnoringAction extends Lambda implements Function1 {
    public static final BooleanIgnoringAction INSTANCE = new BooleanIgnoringAction();

    public BooleanIgnoringAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
