/*
 * Builds the result Bundle for a route deletion and hands it to the view through putResult. The
 * bundle always carries delete=true. The route id is read from the presenter when the action runs,
 * not when it is built.
 */
package app.editroute;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeleteRouteBundleAction extends Lambda implements Function1 {
    public final RouteEditPresenter presenter;

    @Override
    public Object invoke(Object o) {
        invoke((RouteEditSubscriptionView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RouteEditSubscriptionView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle bundle = new Bundle();
        bundle.putBoolean("delete", true);
        Number valueOf = presenter.route.id;
        // A route without an id still gives delete=true, only without routeId, so the reader of
        // the result must allow that key to be missing.
        if (valueOf != null) {
            bundle.putLong("routeId", valueOf.longValue());
        }
        receiver.putResult(bundle);
    }

    public DeleteRouteBundleAction(RouteEditPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
