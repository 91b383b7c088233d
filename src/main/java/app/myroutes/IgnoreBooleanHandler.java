/*
 * Shared Boolean callback used for the media-count lookup in readArguments. It unboxes the value,
 * which throws on null, and returns Unit.
 */
package app.myroutes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IgnoreBooleanHandler extends Lambda implements Function1 {

    public static final IgnoreBooleanHandler INSTANCE = new IgnoreBooleanHandler();

    public IgnoreBooleanHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
