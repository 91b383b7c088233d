/*
 * When given an ApiException, passes SendEmptyBundleAction2 to the presenter's whenRouterReady,
 * and that action then calls showFile with an empty Bundle.
 */
package app.myroutes;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowNoneAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public final MyRoutesPresenter $presenter;

    @Override
    public final Unit invoke(ApiException apiException) {
        // The exception is only null-checked; its contents are not read.
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.$presenter.whenRouterReady(SendEmptyBundleAction2.INSTANCE);
        return Unit.INSTANCE;
    }

    public ShowNoneAction(MyRoutesPresenter myRoutesPresenter) {
        super(1);
        this.$presenter = myRoutesPresenter;
    }
}
