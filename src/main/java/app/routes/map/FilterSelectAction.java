/*
 * Command step that passes the captured MapType to showOverlay; each instance holds that one
 * value, so every overlay change needs a new FilterSelectAction.
 */
package app.routes.map;

import app.units.MapType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterSelectAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final MapType $receiver;

    public FilterSelectAction(MapType owner) {
        super(1);
        this.$receiver = owner;
    }

    @Override
    public Unit invoke(Commands commands) {
        commands.showOverlay(this.$receiver);
        return Unit.INSTANCE;
    }
}
