/*
 * Accepts a Boolean, discards it and returns Unit; readArguments passes INSTANCE with the
 * stateFlow subscription.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSink implements Function1<Boolean, Unit> {
    public static final FlagSink INSTANCE = new FlagSink();

    @Override
    public Unit invoke(Boolean value) {
        return Unit.INSTANCE;
    }
}
