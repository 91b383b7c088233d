package app.routes.searchmap;

import android.os.Bundle;

/**
 * Navigation action passing the same Bundle given at construction to showRoutes on every call.
 */
public final class BundleAction extends w.a0.c.l implements w.a0.b.l<SearchRoutesNavigator, w.t> {
    public final Bundle bundle;

    public BundleAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public w.t invoke(SearchRoutesNavigator receiver) {
        SearchRoutesNavigator receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        receiver2.showRoutes(this.bundle);
        return w.t.a;
    }
}
