/*
 * ClientCallbacks action that forwards the Bundle it was built with to logEvent, unchanged.
 */
package app.routes.map;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BundleCallbackAction extends Lambda<Unit> implements Function1<ClientCallbacks, Unit> {
    public final Bundle bundle;

    public BundleCallbackAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(ClientCallbacks receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Each run passes the same stored Bundle reference, and this action makes no copy of it.
        receiver.logEvent(this.bundle);
        return Unit.INSTANCE;
    }
}
