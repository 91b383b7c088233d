/*
 * Forwards each received list to the presenter's updateRoutes with a null second argument, calling
 * it directly rather than through whenViewReady as the other List callbacks here do.
 */
package app.routes.map;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterUpdateAction extends Lambda<Unit> implements Function1<List, Unit> {
    public final RoutesMapPresenter $receiver;

    public FilterUpdateAction(RoutesMapPresenter owner) {
        super(1);
        this.$receiver = owner;
    }

    @Override
    public Unit invoke(List list) {
        this.$receiver.updateRoutes(list, null);
        return Unit.INSTANCE;
    }
}
