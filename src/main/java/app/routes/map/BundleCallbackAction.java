package app.routes.map;

import android.os.Bundle;

/**
 * Client callback action passing the Bundle held since construction to logEvent on each run.
 */
public final class BundleCallbackAction extends w.a0.c.l implements w.a0.b.l<ClientCallbacks, w.t> {
    public final Bundle bundle;

    public BundleCallbackAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public w.t invoke(ClientCallbacks receiver) {
        ClientCallbacks receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        receiver2.logEvent(this.bundle);
        return w.t.a;
    }
}
