/*
 * Command step that calls setLabel with false and the keyword of the originating
 * FilterSearchAction, reached through FilterRetryAction, then FilterItemAction, then its state.
 */
package app.routes.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterResetAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final FilterRetryAction $receiver;

    public FilterResetAction(FilterRetryAction owner) {
        super(1);
        this.$receiver = owner;
    }

    @Override
    public Unit invoke(Commands commands) {
        commands.setLabel(false, this.$receiver.owner.state.keyword);
        return Unit.INSTANCE;
    }
}
