/*
 * Stateless Commands action that calls runWithCallback with false and the do-nothing NoopCallback;
 * RetryHandler dispatches it first when a retry starts.
 */
package app.routes.map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DisableCallbackAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public static final DisableCallbackAction INSTANCE = new DisableCallbackAction();

    public DisableCallbackAction() {
        super(1);
    }

    @Override
    public Unit invoke(Commands receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // NoopCallback only returns Unit, so running this callback has no effect.
        receiver.runWithCallback(false, NoopCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
