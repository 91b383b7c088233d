/*
 * Discards the Boolean it gets and returns Unit; saveState passes INSTANCE as the last
 * subscribeSingle argument.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSink2 implements Function1<Boolean, Unit> {
    public static final FlagSink2 INSTANCE = new FlagSink2();

    @Override
    public Unit invoke(Boolean value) {
        return Unit.INSTANCE;
    }
}
