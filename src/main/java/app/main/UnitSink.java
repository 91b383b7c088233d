/*
 * Callback with no arguments that does nothing and returns Unit, used through one shared INSTANCE.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSink implements Function0<Unit> {
    public static final UnitSink INSTANCE = new UnitSink();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
