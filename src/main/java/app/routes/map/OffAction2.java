/*
 * Commands action that turns the label off, with the text taken from the id of the RouteLoader
 * reached through continuation, item and loader.
 */
package app.routes.map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OffAction2 extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final ContinuationAction continuation;

    public OffAction2(ContinuationAction continuationAction) {
        super(1);
        this.continuation = continuationAction;
    }

    @Override
    public Unit invoke(Commands receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The id is read when this runs, and String.valueOf turns the long into digits; for
        // example, 42 becomes "42".
        receiver.setLabel(false, String.valueOf(this.continuation.item.loader.id));
        return Unit.INSTANCE;
    }
}
