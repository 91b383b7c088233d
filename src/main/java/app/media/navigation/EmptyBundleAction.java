/*
 * Shared stateless router action that calls showRouteMap on the MapDetailView with a fresh empty
 * Bundle, so no route key is passed on; onFollowClick uses it when the user has no stored name.
 */
package app.media.navigation;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBundleAction extends Lambda implements Function1 {
    public static final EmptyBundleAction INSTANCE = new EmptyBundleAction();

    public EmptyBundleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MapDetailView mapDetailView = (MapDetailView) obj;
        Intrinsics.checkNotNullParameter(mapDetailView, "$receiver");
        mapDetailView.showRouteMap(new Bundle());
        return Unit.INSTANCE;
    }
}
