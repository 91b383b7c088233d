package app.map.view;

import android.os.Bundle;

public final class OpenSearchAction extends w.a0.c.l implements w.a0.b.l<BundleView, w.t> {
    public final String $it;

    public OpenSearchAction(String str) {
        super(1);
        this.$it = str;
    }

    @Override
    public w.t invoke(BundleView bundleView) {
        run(bundleView);
        return w.t.a;
    }

    public final void run(BundleView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        Bundle bundle = new Bundle();
        // A null search string is accepted by putString. map_view is always true.
        bundle.putString("search", this.$it);
        bundle.putBoolean("map_view", true);
        receiver.openMap(bundle);
    }
}
