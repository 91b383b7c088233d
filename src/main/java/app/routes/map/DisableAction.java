/*
 * Stateless Commands action that turns the loading state off by calling setLoading with false; one
 * INSTANCE is shared since it holds no fields.
 */
package app.routes.map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DisableAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public static final DisableAction INSTANCE = new DisableAction();

    public DisableAction() {
        super(1);
    }

    @Override
    public Unit invoke(Commands receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setLoading(false);
        return Unit.INSTANCE;
    }
}
