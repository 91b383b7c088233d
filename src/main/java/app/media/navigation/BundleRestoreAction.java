/*
 * Function1 that, when invoked with a MapDetailView, passes the captured Bundle to that view's
 * showRouteElevation and returns Unit; a null view fails the not-null check before the call is
 * made.
 */
package app.media.navigation;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BundleRestoreAction extends Lambda implements Function1 {
    public final Bundle bundle;

    public BundleRestoreAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public Object invoke(Object o) {
        MapDetailView mapDetailView = (MapDetailView) o;
        Intrinsics.checkNotNullParameter(mapDetailView, "$receiver");
        mapDetailView.showRouteElevation(this.bundle);
        return Unit.INSTANCE;
    }
}
