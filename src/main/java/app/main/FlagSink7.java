/*
 * Accepts a Boolean, does nothing with it and returns Unit; stateless, so callers use the one
 * shared INSTANCE.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSink7 implements Function1<Boolean, Unit> {
    public static final FlagSink7 INSTANCE = new FlagSink7();

    @Override
    public Unit invoke(Boolean value) {
        return Unit.INSTANCE;
    }
}
