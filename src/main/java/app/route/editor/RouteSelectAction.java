/*
 * Converts the incoming Number to a long, so an Integer 42 and a Long 42 give the same id. A null
 * argument throws before the sync starts or any routing happens.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RouteSelectAction extends Lambda implements Function1 {
    public final RecordPresenter $receiver;

    public RouteSelectAction(RecordPresenter recordPresenter) {
        super(1);
        this.$receiver = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        // Starts a sync with default handlers, then opens the summary for this id.
        long longValue = ((Number) obj).longValue();
        this.$receiver.subscribeCompletable(this.$receiver.syncUseCase.offlineRepository.observeSync());
        this.$receiver.whenRouterReady(new RouteIdBundleAction2(longValue));
        return Unit.INSTANCE;
    }
}
