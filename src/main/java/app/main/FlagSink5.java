/*
 * Takes a Boolean, ignores it and returns Unit; it holds no state, so one shared INSTANCE serves
 * every caller.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSink5 implements Function1<Boolean, Unit> {
    public static final FlagSink5 INSTANCE = new FlagSink5();

    @Override
    public Unit invoke(Boolean value) {
        return Unit.INSTANCE;
    }
}
