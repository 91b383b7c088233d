package app.media.navigation;

import unnamed.ReceiverActionSwitch;
import app.flavor.ApiException;

public final class RouteErrorHandler extends w.a0.c.l implements w.a0.b.l {

    public final RouteDetailPresenter presenter;

    @Override
    public Object invoke(Object o) {
        // The error is never inspected; every ApiException leads to the same view action.
        w.a0.c.j.e((ApiException) o, "it");
        this.presenter.whenViewReady(ReceiverActionSwitch.Secondary);
        return w.t.a;
    }

    public RouteErrorHandler(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

}
