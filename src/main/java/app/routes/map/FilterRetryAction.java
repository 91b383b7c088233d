/*
 * No-argument callback passed to startCountdown by FilterItemAction; when run, it queues a
 * FilterResetAction on the presenter of the FilterSearchAction behind that item.
 */
package app.routes.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public final FilterItemAction owner;

    public FilterRetryAction(FilterItemAction owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        this.owner.state.$receiver.whenViewReady(new FilterResetAction(this));
        return Unit.INSTANCE;
    }
}
