/*
 * View action that shows a float rating as route-name text through String.valueOf, so 4.5f becomes
 * "4.5" and 4f becomes "4.0"; showRoute sends it only when some rating exists.
 */
package app.media.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatTextUpdate extends Lambda implements Function1 {
    public final float value;

    public FloatTextUpdate(float f) {
        super(1);
        this.value = f;
    }

    @Override
    public Object invoke(Object obj) {
        RouteDetailView routeDetailView = (RouteDetailView) obj;
        Intrinsics.checkNotNullParameter(routeDetailView, "$receiver");
        routeDetailView.showRouteName(String.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
