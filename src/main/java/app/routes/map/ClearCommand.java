/*
 * Stateless Commands action that calls clear2 on the receiver; StartAction dispatches its shared
 * INSTANCE before calling destroy, and ResetAction makes the same call.
 */
package app.routes.map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearCommand extends Lambda<Unit> implements Function1<Commands, Unit> {
    public static final ClearCommand INSTANCE = new ClearCommand();

    public ClearCommand() {
        super(1);
    }

    @Override
    public Unit invoke(Commands receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.clear2();
        return Unit.INSTANCE;
    }
}
