/*
 * Typed twin of BooleanIgnoringAction: takes a Boolean, unboxes and discards it, and returns Unit,
 * so a null argument throws NullPointerException.
 */
package feature.splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanIgnoringHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final BooleanIgnoringHandler INSTANCE = new BooleanIgnoringHandler();

    public BooleanIgnoringHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
