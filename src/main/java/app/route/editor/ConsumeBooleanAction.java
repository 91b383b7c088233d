/*
 * Accepts a Boolean and discards it, returning Unit. Because the value is unboxed, a non-Boolean
 * argument throws ClassCastException and a null one throws NullPointerException.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConsumeBooleanAction extends Lambda implements Function1 {
    public static final ConsumeBooleanAction INSTANCE = new ConsumeBooleanAction();

    public ConsumeBooleanAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
