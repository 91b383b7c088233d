/*
 * Command step that passes the captured boolean and the owner's query to setLabel;
 * FilterQueryAction creates it with the Boolean result it received.
 */
package app.routes.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterEnabledAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final FilterQueryAction $receiver;
    /**
     * The Boolean delivered to FilterQueryAction.invoke, fixed at construction.
     */
    public final boolean $result;

    public FilterEnabledAction(FilterQueryAction owner, boolean owner2) {
        super(1);
        this.$receiver = owner;
        this.$result = owner2;
    }

    @Override
    public Unit invoke(Commands commands) {
        commands.setLabel(this.$result, this.$receiver.query);
        return Unit.INSTANCE;
    }
}
