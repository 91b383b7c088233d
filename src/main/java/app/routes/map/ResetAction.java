/*
 * Stateless Commands action that calls clear2, the same call ClearCommand makes; LoadFinished
 * dispatches its shared INSTANCE through whenViewReady.
 */
package app.routes.map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResetAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public Unit invoke(Commands receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.clear2();
        return Unit.INSTANCE;
    }
}
