/*
 * Error handler bound to one RouteDetailPresenter at construction. The view update is queued
 * through whenViewReady rather than applied directly.
 */
package app.media.navigation;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ReceiverActionSwitch;

/**
 * On an ApiException, hands ReceiverActionSwitch.INSTANCE3 to whenViewReady. The content of the
 * exception is not used.
 */
public final class ResetRouteAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public final RouteDetailPresenter this$0;

    public ResetRouteAction(RouteDetailPresenter routeDetailPresenter) {
        super(1);
        this.this$0 = routeDetailPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ApiException apiException) {
        // A null exception fails here, so no view action is queued for it.
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.this$0.whenViewReady(ReceiverActionSwitch.INSTANCE3);
        return Unit.INSTANCE;
    }
}
