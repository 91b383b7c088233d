/*
 * Last step of CounterUpdateAction, run once the router is ready. It builds the result Bundle and
 * passes it to putResult. The route id is read from the presenter through the update action when
 * this runs.
 */
package app.editroute;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RouteIdBundleAction extends Lambda implements Function1 {
    public final CounterUpdateAction updateAction;

    @Override
    public Object invoke(Object o) {
        invoke((RouteEditSubscriptionView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RouteEditSubscriptionView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle bundle = new Bundle();
        Number valueOf = updateAction.presenter.route.id;
        // Both keys are added together, for example id 42 gives routeId=42 and route_edited=true.
        // A route without an id sends an empty bundle.
        if (valueOf != null) {
            bundle.putLong("routeId", valueOf.longValue());
            bundle.putBoolean("route_edited", true);
        }
        receiver.putResult(bundle);
    }

    public RouteIdBundleAction(CounterUpdateAction updateAction) {
        super(1);
        this.updateAction = updateAction;
    }
}
