package app.routes.map;

import android.os.Bundle;

import app.data.geo.Address2;

import java.util.Objects;

/**
 * Client action moving the camera with a new Bundle holding "latitude" and "longitude" doubles.
 */
public final class LocationBundleAction extends w.a0.c.l implements w.a0.b.l<ClientCallbacks, w.t> {
    public final Address2 address;

    public LocationBundleAction(Address2 address2) {
        super(1);
        this.address = address2;
    }

    @Override
    public w.t invoke(ClientCallbacks receiver) {
        ClientCallbacks receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        Bundle args = new Bundle();
        // A null address throws here, so moveCameraTo is never reached without an address.
        Objects.requireNonNull(this.address);
        args.putDouble("latitude", 0.0d);
        Objects.requireNonNull(this.address);
        args.putDouble("longitude", 0.0d);
        receiver2.moveCameraTo(args);
        return w.t.a;
    }
}
