/*
 * Receives a Boolean and drops it, returning Unit; with no fields, its single shared INSTANCE
 * serves every caller.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSink6 implements Function1<Boolean, Unit> {
    public static final FlagSink6 INSTANCE = new FlagSink6();

    @Override
    public Unit invoke(Boolean value) {
        return Unit.INSTANCE;
    }
}
