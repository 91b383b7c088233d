/*
 * When given an ApiException, passes SetModeZeroBAction to the presenter's whenViewReady, and that
 * action then calls setMode(0) on the view.
 */
package app.myroutes;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowEmptyStateAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public final MyRoutesPresenter $presenter;

    @Override
    public final Unit invoke(ApiException apiException) {
        // The exception is only checked for null; nothing in it affects which action is sent.
        Intrinsics.checkNotNullParameter(apiException, "it");
        this.$presenter.whenViewReady(SetModeZeroBAction.INSTANCE);
        return Unit.INSTANCE;
    }

    public ShowEmptyStateAction(MyRoutesPresenter myRoutesPresenter) {
        super(1);
        this.$presenter = myRoutesPresenter;
    }
}
