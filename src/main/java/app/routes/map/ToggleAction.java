/*
 * Commands action that sets the label to the captured on or off state, with the owning
 * ToggleHandler's timestamp as the text.
 */
package app.routes.map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToggleAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final ToggleHandler handler;
    public final boolean enabled;

    public ToggleAction(ToggleHandler toggleHandler, boolean z) {
        super(1);
        this.handler = toggleHandler;
        this.enabled = z;
    }

    @Override
    public Unit invoke(Commands receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // String.valueOf turns the long timestamp into digits; for example, 1200 becomes "1200".
        receiver.setLabel(this.enabled, String.valueOf(this.handler.timestamp));
        return Unit.INSTANCE;
    }
}
