package app.map.view;

import android.os.Bundle;

import java.util.Objects;

import app.data.geo.Address2;

public final class SetLocationAction extends w.a0.c.l implements w.a0.b.l<BundleView, w.t> {
    public final Address2 $it;

    public SetLocationAction(Address2 address2) {
        super(1);
        this.$it = address2;
    }

    @Override
    public w.t invoke(BundleView bundleView) {
        run(bundleView);
        return w.t.a;
    }

    public final void run(BundleView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        Bundle bundle = new Bundle();
        Address2 it = this.$it;
        // Throws NullPointerException if no address was captured, before anything is put into the
        // Bundle or sent to openMap.
        Objects.requireNonNull(it);
        bundle.putDouble("latitude", 0.0d);
        Address2 it2 = this.$it;
        Objects.requireNonNull(it2);
        bundle.putDouble("longitude", 0.0d);
        receiver.openMap(bundle);
    }
}
