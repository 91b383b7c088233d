/*
 * Function object that takes a SubscriptionPresenter and makes it load subscriptions. The
 * Object-typed invoke casts its argument, delegates to the typed overload and returns Unit.
 */
package app.cache.actions;

import app.subscription.SubscriptionPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmAction extends Lambda implements Function1 {
    public static final ConfirmAction INSTANCE = new ConfirmAction();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((SubscriptionPresenter) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SubscriptionPresenter subscriptionPresenter) {
        // A null presenter fails here, before loadSubscriptions is reached.
        Intrinsics.checkNotNullParameter(subscriptionPresenter, "$receiver");
        subscriptionPresenter.loadSubscriptions();
    }

    public ConfirmAction() {
        super(1);
    }
}
