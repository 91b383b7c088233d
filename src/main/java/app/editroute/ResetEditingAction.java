/*
 * Stateless singleton that calls showEmptyState on a RouteEditView. ShowDialogHandler queues it
 * through whenViewReady after an ApiException. The casting invoke accepts only RouteEditView
 * receivers.
 */
package app.editroute;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetEditingAction extends Lambda implements Function1 {
    public static final ResetEditingAction INSTANCE = new ResetEditingAction();

    @Override
    public Object invoke(Object o) {
        invoke((RouteEditView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RouteEditView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.showEmptyState();
    }

    public ResetEditingAction() {
        super(1);
    }
}
