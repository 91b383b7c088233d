/*
 * Discards the Boolean it gets and returns Unit; resume passes INSTANCE as the last
 * subscribeSingle argument.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSink3 implements Function1<Boolean, Unit> {
    public static final FlagSink3 INSTANCE = new FlagSink3();

    @Override
    public Unit invoke(Boolean value) {
        return Unit.INSTANCE;
    }
}
