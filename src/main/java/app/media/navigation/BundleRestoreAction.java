package app.media.navigation;

import android.os.Bundle;

import w.a0.c.j;

/**
 * Passes the held bundle to showRouteElevation on the given view.
 */
public final class BundleRestoreAction extends w.a0.c.l implements w.a0.b.l {
    public final Bundle bundle;

    public BundleRestoreAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public Object invoke(Object o) {
        MapDetailView mapDetailView = (MapDetailView) o;
        j.e(mapDetailView, "$receiver");
        mapDetailView.showRouteElevation(this.bundle);
        return w.t.a;
    }
}
