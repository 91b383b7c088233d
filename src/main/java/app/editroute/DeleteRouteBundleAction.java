package app.editroute;

import android.os.Bundle;

public final class DeleteRouteBundleAction extends w.a0.c.l implements w.a0.b.l {
    public final RouteEditPresenter presenter;

    @Override
    public Object invoke(Object o) {
        invoke((RouteEditSubscriptionView) o);
        return w.t.a;
    }

    public final void invoke(RouteEditSubscriptionView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        Bundle bundle = new Bundle();
        // Carries delete but not route_edited, unlike DeleteRouteWithFlagAction.
        bundle.putBoolean("delete", true);
        Number valueOf = RouteEditPresenter.requireRoute(presenter).id;
        // routeId is present only when the route has an id.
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
