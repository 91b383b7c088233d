/*
 * Takes a Boolean result and discards it, returning Unit; unboxing throws NullPointerException on
 * null, and the cast fails on input that is not a Boolean.
 */
package app.maptype;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapTypeIgnoreResult extends Lambda implements Function1 {
    public static final MapTypeIgnoreResult INSTANCE = new MapTypeIgnoreResult();

    public MapTypeIgnoreResult() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
