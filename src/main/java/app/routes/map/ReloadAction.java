/*
 * Error handler that dispatches ResetFilterAction through the presenter when it receives an
 * ApiException; the exception itself is only checked for null.
 */
package app.routes.map;

import app.flavor.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReloadAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public final RoutesMapPresenter presenter;

    public ReloadAction(RoutesMapPresenter routesMapPresenter) {
        super(1);
        this.presenter = routesMapPresenter;
    }

    @Override
    public Unit invoke(ApiException apiException) {
        Intrinsics.checkNotNullParameter(apiException, "it");
        // The shared ResetFilterAction instance is used, so each failure dispatches the same
        // object.
        this.presenter.whenViewReady(ResetFilterAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
