/*
 * Error callback that ignores the ApiException's content. For any non-null exception it asks the
 * presenter to run ResetEditingAction when the view is ready, which calls showEmptyState on the
 * view.
 */
package app.editroute;

import app.flavor.ApiException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowDialogHandler extends Lambda implements Function1 {
    public final RouteEditPresenter presenter;

    @Override
    public Object invoke(Object o) {
        invoke((ApiException) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        presenter.whenViewReady(ResetEditingAction.INSTANCE);
    }

    public ShowDialogHandler(RouteEditPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
