/*
 * Deferred view command that wraps the captured route key in a new Bundle under routeKey and
 * passes it to MapDetailView.showSummary. Unlike OpenRouteAction, it stores the key even when it
 * is null.
 */
package app.media.navigation;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteKeyBundleAction extends Lambda<Unit> implements Function1<MapDetailView, Unit> {
    public final String $route;

    public RouteKeyBundleAction(String str) {
        super(1);
        this.$route = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MapDetailView mapDetailView) {
        MapDetailView receiver = mapDetailView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle args = new Bundle();
        args.putString("routeKey", this.$route);
        receiver.showSummary(args);
        return Unit.INSTANCE;
    }
}
