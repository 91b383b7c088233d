/*
 * Error handler for an ApiException. If the exception reports messages for the is_highlighted
 * field, it queues SubscriptionFlagAction.ENABLE_FLAG on the view, then it queues REFRESH_FLAG.
 */
package app.editroute;

import app.flavor.ApiException;
import unnamed.SubscriptionFlagAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HighlightAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RouteEditPresenter presenter;

    @Override
    public final Unit invoke(Object o) {
        invoke((ApiException) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.getErrorMessages("is_highlighted") != null) {
            presenter.whenViewReady(SubscriptionFlagAction.ENABLE_FLAG);
        }
        // This is queued on every error, including ones with no is_highlighted messages, and comes
        // after ENABLE_FLAG when both apply.
        presenter.whenViewReady(SubscriptionFlagAction.REFRESH_FLAG);
    }

    public HighlightAction(RouteEditPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
