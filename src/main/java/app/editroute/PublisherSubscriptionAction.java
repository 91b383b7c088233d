package app.editroute;

import android.os.Bundle;

public final class PublisherSubscriptionAction extends w.a0.c.l implements w.a0.b.l {
    public static final PublisherSubscriptionAction INSTANCE = new PublisherSubscriptionAction();

    @Override
    public Object invoke(Object o) {
        invoke((RouteEditSubscriptionView) o);
        return w.t.a;
    }

    public final void invoke(RouteEditSubscriptionView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        // A new bundle on every invocation; publisher_subscription is its only entry.
        Bundle bundle = new Bundle();
        bundle.putBoolean("publisher_subscription", true);
        receiver.showPublisherSubscription(bundle);
    }

    public PublisherSubscriptionAction() {
        super(1);
    }
}
