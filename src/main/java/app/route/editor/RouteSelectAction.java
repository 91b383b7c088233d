package app.route.editor;

import app.mvp.BasePresenter;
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
        // Marks a route as selected, starts a sync with default handlers, then opens the summary
        // for this id.
        long longValue = ((Number) obj).longValue();
        this.$receiver.settingsPreferences.setRouteSelected(true);
        BasePresenter.subscribeCompletableDefaults$default(this.$receiver, this.$receiver.syncUseCase.syncRepository.sync(), null, null, null, 14, null);
        this.$receiver.whenRouterReady(new RouteIdBundleAction2(longValue));
        return Unit.INSTANCE;
    }
}
