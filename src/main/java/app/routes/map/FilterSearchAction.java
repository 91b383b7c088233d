/*
 * Handles a loaded Route by queuing command steps on the presenter: a type-0 ToggleDeliveryAction,
 * one FilterItemAction per stretch, then a type-1 ToggleDeliveryAction. Its keyword, query, id and
 * flag are read later by the steps it creates, not copied into them.
 */
package app.routes.map;

import app.model2.Route;
import app.model2.Stretch;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ToggleDeliveryAction;

public final class FilterSearchAction extends Lambda<Unit> implements Function1<Route, Unit> {
    public final String keyword;
    public final RoutesMapPresenter $receiver;
    public final String query;
    public final Long id;
    public final boolean flag;

    public FilterSearchAction(String str, RoutesMapPresenter routesMapPresenter, String str2, Long l2, boolean z) {
        super(1);
        this.keyword = str;
        this.$receiver = routesMapPresenter;
        this.query = str2;
        this.id = l2;
        this.flag = z;
    }

    @Override
    public Unit invoke(Route route) {
        this.$receiver.whenViewReady(new ToggleDeliveryAction(0, this));
        // Stretches are queued in iteration order, so a route with three stretches queues five
        // steps in all, and one with no stretches queues only the two toggles.
        Iterator<Stretch> it = route.stretches.iterator();
        while (it.hasNext()) {
            this.$receiver.whenViewReady(new FilterItemAction(it.next(), this));
        }
        this.$receiver.whenViewReady(new ToggleDeliveryAction(1, this));
        return Unit.INSTANCE;
    }
}
