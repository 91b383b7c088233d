/*
 * Boolean callback that ignores its argument and returns Unit. loadRoutes passes its single shared
 * instance as the Boolean callback of the next-page request.
 */
package app.profile.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanIgnorer extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public static final BooleanIgnorer INSTANCE;

    public BooleanIgnorer() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean flag) {
        return Unit.INSTANCE;
    }

    static {
        BooleanIgnorer instance = new BooleanIgnorer();
        INSTANCE = instance;
    }
}
