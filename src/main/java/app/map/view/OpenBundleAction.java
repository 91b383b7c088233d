package app.map.view;

import android.os.Bundle;

/**
 * The same captured Bundle object is handed to startWith on every run. It is not copied.
 */
public final class OpenBundleAction extends w.a0.c.l implements w.a0.b.l<BundleView, w.t> {
    public final Bundle $bundle;

    public OpenBundleAction(Bundle bundle) {
        super(1);
        this.$bundle = bundle;
    }

    @Override
    public w.t invoke(BundleView bundleView) {
        run(bundleView);
        return w.t.a;
    }

    public final void run(BundleView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.startWith(this.$bundle);
    }
}
