/*
 * Function that builds a Bundle with latitude and longitude entries and passes it to
 * BundleView.openMap, after checking that the captured Address2 is not null.
 */
package app.map.view;

import android.os.Bundle;

import java.util.Objects;

import app.data.geo.Address2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetLocationAction extends Lambda<Unit> implements Function1<BundleView, Unit> {
    /**
     * Address captured at construction; checked against null on every run.
     */
    public final Address2 $it;

    public SetLocationAction(Address2 address2) {
        super(1);
        this.$it = address2;
    }

    @Override
    public Unit invoke(BundleView bundleView) {
        run(bundleView);
        return Unit.INSTANCE;
    }

    public final void run(BundleView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle bundle = new Bundle();
        Address2 it = this.$it;
        // Throws NullPointerException on a null address, so openMap is only called when an address
        // was captured.
        Objects.requireNonNull(it);
        bundle.putDouble("latitude", 0.0d);
        Address2 it2 = this.$it;
        Objects.requireNonNull(it2);
        bundle.putDouble("longitude", 0.0d);
        receiver.openMap(bundle);
    }
}
