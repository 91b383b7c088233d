/*
 * Commands action that turns the badge off, with the owning ToggleHandler's timestamp as the text;
 * ToggleHandler dispatches it right after its ToggleAction.
 */
package app.routes.map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LabelOffAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final ToggleHandler handler;

    public LabelOffAction(ToggleHandler toggleHandler) {
        super(1);
        this.handler = toggleHandler;
    }

    @Override
    public Unit invoke(Commands receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The timestamp is read from the handler when this runs.
        receiver.setBadge(false, String.valueOf(this.handler.timestamp));
        return Unit.INSTANCE;
    }
}
