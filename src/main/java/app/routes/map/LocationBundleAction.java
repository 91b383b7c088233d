/*
 * ClientCallbacks action that builds a Bundle with latitude and longitude entries and passes it to
 * moveCameraTo.
 */
package app.routes.map;

import android.os.Bundle;

import app.data.geo.Address2;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LocationBundleAction extends Lambda<Unit> implements Function1<ClientCallbacks, Unit> {
    public final Address2 address;

    public LocationBundleAction(Address2 address2) {
        super(1);
        this.address = address2;
    }

    @Override
    public Unit invoke(ClientCallbacks receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle args = new Bundle();
        // Both checks throw NullPointerException when no address was given, so moveCameraTo is
        // never called in that case; the Bundle is built fresh on each run.
        Objects.requireNonNull(this.address);
        args.putDouble("latitude", 0.0d);
        Objects.requireNonNull(this.address);
        args.putDouble("longitude", 0.0d);
        receiver.moveCameraTo(args);
        return Unit.INSTANCE;
    }
}
