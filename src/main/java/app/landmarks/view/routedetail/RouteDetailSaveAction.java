package app.landmarks.view.routedetail;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RouteDetailSaveAction extends l implements w.a0.b.l<RouteDetailNavigator, t> {
    public final RouteDetailPresenter presenter;

    public RouteDetailSaveAction(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public t invoke(RouteDetailNavigator navigator) {
        j.e(navigator, "$receiver");
        Bundle bundle = new Bundle();
        // Goes through getLandmark, so running this before a successful load does not return
        // normally.
        bundle.putSerializable("landmark", RouteDetailPresenter.getLandmark(this.presenter));
        // Passes the current recording value on to the detail screen.
        bundle.putBoolean("recording", this.presenter.recording);
        navigator.showLandmarkDetail(bundle);
        return t.a;
    }
}
