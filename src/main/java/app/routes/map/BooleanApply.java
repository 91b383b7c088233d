/*
 * Commands action that unboxes a captured Boolean and passes it to setEnabled.
 */
package app.routes.map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanApply extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final Boolean value;

    public BooleanApply(Boolean bool) {
        super(1);
        this.value = bool;
    }

    @Override
    public Unit invoke(Commands receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Boolean it = this.value;
        // A null Boolean fails this check, so the unboxing below cannot throw and setEnabled only
        // ever gets a real true or false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        receiver.setEnabled(it.booleanValue());
        return Unit.INSTANCE;
    }
}
