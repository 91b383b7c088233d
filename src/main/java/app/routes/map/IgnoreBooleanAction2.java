/*
 * Stateless Boolean callback with one shared INSTANCE that discards its value; calling
 * booleanValue means a null argument still throws NullPointerException.
 */
package app.routes.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanAction2 extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final IgnoreBooleanAction2 INSTANCE = new IgnoreBooleanAction2();

    public IgnoreBooleanAction2() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean bool) {
        bool.booleanValue();
        return Unit.INSTANCE;
    }
}
