/*
 * Two shared Boolean callbacks, one per $id, that each unbox their argument, discard it and return
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoopAction extends Lambda implements Function1 {
    public static final BooleanNoopAction INSTANCE = new BooleanNoopAction(0);
    public static final BooleanNoopAction INSTANCE2 = new BooleanNoopAction(1);
    public final int $id;

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                // Unboxing is the only work done, so a null argument fails here with
                // NullPointerException and a non-Boolean with ClassCastException.
                boolean b = ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 1:
                boolean b2 = ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public BooleanNoopAction(int id) {
        super(1);
        $id = id;
    }
}
