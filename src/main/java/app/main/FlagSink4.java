/*
 * Discards the Boolean it gets and returns Unit; destroy passes INSTANCE as the last
 * subscribeSingle argument.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSink4 implements Function1<Boolean, Unit> {
    public static final FlagSink4 INSTANCE = new FlagSink4();

    @Override
    public Unit invoke(Boolean value) {
        return Unit.INSTANCE;
    }
}
