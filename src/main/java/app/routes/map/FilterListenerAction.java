package app.routes.map;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback that queues a BadgeOnAction built from this action, so it can reach the stored
 * timestamp, once the view is ready.
 */
public final class FilterListenerAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public final RoutesMapPresenter $receiver;
    public final long $timestamp;

    public FilterListenerAction(long j, RoutesMapPresenter routesMapPresenter, String str, Long l2, boolean z) {
        super(1);
        this.$timestamp = j;
        this.$receiver = routesMapPresenter;
    }

    @Override
    public Unit invoke(ApiException apiException) {
        this.$receiver.whenViewReady(new BadgeOnAction(this));
        return Unit.INSTANCE;
    }
}
