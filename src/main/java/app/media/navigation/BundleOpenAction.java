/*
 * Deferred view command that forwards a captured Bundle unchanged to
 * MapDetailEventsView.showRouteDeleted. The Bundle is built elsewhere, and this class adds no keys
 * to it.
 */
package app.media.navigation;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleOpenAction extends Lambda<Unit> implements Function1<MapDetailEventsView, Unit> {
    public final Bundle $it;

    public BundleOpenAction(Bundle bundle) {
        super(1);
        this.$it = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MapDetailEventsView mapDetailEventsView) {
        MapDetailEventsView receiver = mapDetailEventsView;
        // Rejects a null view before the Bundle is handed on.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.showRouteDeleted(this.$it);
        return Unit.INSTANCE;
    }
}
