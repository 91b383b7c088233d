/*
 * Command step that calls setBadge with false and the query of the owning FilterQueryAction, read
 * when invoked; FilterQueryAction queues it right after FilterEnabledAction.
 */
package app.routes.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterDisabledAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final FilterQueryAction $receiver;

    public FilterDisabledAction(FilterQueryAction owner) {
        super(1);
        this.$receiver = owner;
    }

    @Override
    public Unit invoke(Commands commands) {
        commands.setBadge(false, this.$receiver.query);
        return Unit.INSTANCE;
    }
}
