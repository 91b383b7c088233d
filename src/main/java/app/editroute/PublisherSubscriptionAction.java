/*
 * Stateless singleton that runs against a RouteEditSubscriptionView. It builds a Bundle whose only
 * entry is publisher_subscription=true and passes it to showPublisherSubscription.
 */
package app.editroute;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PublisherSubscriptionAction extends Lambda implements Function1 {
    public static final PublisherSubscriptionAction INSTANCE = new PublisherSubscriptionAction();

    @Override
    public Object invoke(Object o) {
        invoke((RouteEditSubscriptionView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RouteEditSubscriptionView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // A fresh Bundle is made on each run, so nothing from earlier calls carries over into the
        // one handed to the view.
        Bundle bundle = new Bundle();
        bundle.putBoolean("publisher_subscription", true);
        receiver.showPublisherSubscription(bundle);
    }

    public PublisherSubscriptionAction() {
        super(1);
    }
}
