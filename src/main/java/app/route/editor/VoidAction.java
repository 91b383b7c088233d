/*
 * Does nothing when invoked and returns Unit; its shared INSTANCE serves as a placeholder
 * Function0 callback.
 */
package app.route.editor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VoidAction extends Lambda implements Function0 {
    public static final VoidAction INSTANCE = new VoidAction();

    public VoidAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
