/*
 * Command step that forwards one captured boolean to setLoading; FilterToggleAction creates one
 * for each Boolean it receives and queues it through the presenter.
 */
package app.routes.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterEnabledFlagAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final boolean $it;

    public FilterEnabledFlagAction(boolean owner) {
        super(1);
        this.$it = owner;
    }

    @Override
    public Unit invoke(Commands commands) {
        commands.setLoading(this.$it);
        return Unit.INSTANCE;
    }
}
