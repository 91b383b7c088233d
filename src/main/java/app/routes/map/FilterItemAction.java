/*
 * Command step for one Stretch of a route: it starts a countdown using the query, id and flag of
 * the FilterSearchAction that queued it.
 */
package app.routes.map;

import app.tracking.PoiItem;
import app.model2.Stretch;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterItemAction extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final Stretch $receiver;
    public final FilterSearchAction state;

    public FilterItemAction(Stretch owner, FilterSearchAction owner2) {
        super(1);
        this.$receiver = owner;
        this.state = owner2;
    }

    @Override
    public Unit invoke(Commands commands) {
        // The PoiItem wraps the stretch's points with the fixed arguments 0, 0, 0 and 14; the
        // FilterRetryAction passed as callback later queues a FilterResetAction on the same
        // presenter.
        commands.startCountdown(this.state.query, this.state.id, new PoiItem(this.$receiver.points, 0, 0, 0, 14), this.state.flag, new FilterRetryAction(this));
        return Unit.INSTANCE;
    }
}
