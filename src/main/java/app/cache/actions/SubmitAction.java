/*
 * Function object that takes a SubscriptionPresenter and passes the shared DismissAction instance
 * to the presenter's whenRouterReady. The Object-typed invoke casts its argument, delegates to the
 * typed overload and returns Unit.
 */
package app.cache.actions;

import app.subscription.DismissAction;
import app.subscription.SubscriptionPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitAction extends Lambda implements Function1 {
    /**
     * The class has no fields, so this one shared instance can be reused wherever the action is
     * needed.
     */
    public static final SubmitAction INSTANCE = new SubmitAction();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((SubscriptionPresenter) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SubscriptionPresenter subscriptionPresenter) {
        Intrinsics.checkNotNullParameter(subscriptionPresenter, "$receiver");
        subscriptionPresenter.whenRouterReady(DismissAction.INSTANCE);
    }

    public SubmitAction() {
        super(1);
    }
}
