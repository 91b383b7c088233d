/*
 * Error handler that resets RouteDetailPresenter.loginStep to 0 on an ApiException. This is the
 * same value RouteCheckAction leaves after each run, so a failed step does not carry over.
 */
package app.media.navigation;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public final RouteDetailPresenter this$0;

    public ResetStateAction(RouteDetailPresenter routeDetailPresenter) {
        super(1);
        this.this$0 = routeDetailPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ApiException apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.this$0.loginStep = 0;
        return Unit.INSTANCE;
    }
}
