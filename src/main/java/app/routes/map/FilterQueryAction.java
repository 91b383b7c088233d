/*
 * Handles a Boolean result by queuing two command steps on the presenter in order:
 * FilterEnabledAction with the result and the query, then FilterDisabledAction, which sets the
 * badge off for that same query.
 */
package app.routes.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterQueryAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final String query;
    public final RoutesMapPresenter $receiver;

    public FilterQueryAction(String str, RoutesMapPresenter routesMapPresenter, String str2, Long l2, boolean z) {
        super(1);
        this.query = str;
        this.$receiver = routesMapPresenter;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing throws NullPointerException if a null Boolean is delivered, before anything is
        // queued.
        boolean booleanValue = bool.booleanValue();
        this.$receiver.whenViewReady(new FilterEnabledAction(this, booleanValue));
        this.$receiver.whenViewReady(new FilterDisabledAction(this));
        return Unit.INSTANCE;
    }
}
