/*
 * Command step that calls setBadge with true and the keyword of the FilterTapAction that queued
 * it; FilterTapAction queues one whenever it receives an ApiException.
 */
package app.routes.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterOnAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final FilterTapAction $receiver;

    public FilterOnAction(FilterTapAction owner) {
        super(1);
        this.$receiver = owner;
    }

    @Override
    public Unit invoke(Commands commands) {
        commands.setBadge(true, this.$receiver.keyword);
        return Unit.INSTANCE;
    }
}
