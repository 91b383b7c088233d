package app.editroute;

import android.os.Bundle;

public final class RouteIdBundleAction extends w.a0.c.l implements w.a0.b.l {
    public final CounterUpdateAction updateAction;

    @Override
    public Object invoke(Object o) {
        invoke((RouteEditSubscriptionView) o);
        return w.t.a;
    }

    public final void invoke(RouteEditSubscriptionView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        Bundle bundle = new Bundle();
        // The route is read when the router is ready, not when CounterUpdateAction ran.
        Number valueOf = RouteEditPresenter.requireRoute(updateAction.presenter).id;
        // Both keys go in together: with no route id the bundle is empty.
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
