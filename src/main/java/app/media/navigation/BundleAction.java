/*
 * Router action that hands a stored Bundle to one of two MapDetailView calls, chosen by an index
 * fixed at construction. RouteDetailPresenter.onFollowClick builds one for each follow attempt,
 * with the route key in the bundle.
 */
package app.media.navigation;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleAction extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * Expected to be a Bundle; the cast happens only when invoke runs.
     */
    public final Object arg;

    public BundleAction(int caseIndex, Object obj) {
        super(1);
        this.caseIndex = caseIndex;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Index 0 calls showLoading, while indexes 1 and 2 both call showRouteElevation. Any other
        // index reaches throw null and fails with a NullPointerException.
        int i = this.caseIndex;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                MapDetailView mapDetailView = (MapDetailView) obj;
                Intrinsics.checkNotNullParameter(mapDetailView, "$receiver");
                mapDetailView.showRouteElevation((Bundle) this.arg);
                return unit;
            }
            MapDetailView mapDetailView = (MapDetailView) obj;
            Intrinsics.checkNotNullParameter(mapDetailView, "$receiver");
            mapDetailView.showRouteElevation((Bundle) this.arg);
            return unit;
        }
        MapDetailView mapDetailView = (MapDetailView) obj;
        Intrinsics.checkNotNullParameter(mapDetailView, "$receiver");
        mapDetailView.showLoading((Bundle) this.arg);
        return unit;
    }
}
