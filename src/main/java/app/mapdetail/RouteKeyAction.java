/*
 * Passes the captured landmark's id, as a key, into a LandmarkBundleAction given to the
 * MapDetailPresenter's whenRouterReady.
 */
package app.mapdetail;

import app.media.navigation.LandmarkBundleAction;
import app.media.navigation.MapDetailPresenter;
import app.model2.LandmarkSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteKeyAction extends Lambda<Unit> implements Function1<MapDetailPresenter, Unit> {
    public final LandmarkSummary landmark;

    public RouteKeyAction(LandmarkSummary landmark) {
        super(1);
        this.landmark = landmark;
    }

    @Override
    public final Unit invoke(MapDetailPresenter mapDetailPresenter) {
        Intrinsics.checkParameterIsNotNull(mapDetailPresenter, "$receiver");
        // The landmark must be non-null and its id must be set; a null id fails the check below,
        // before the router gets anything.
        String key = this.landmark.id;
        Intrinsics.checkParameterIsNotNull(key, "key");
        mapDetailPresenter.whenRouterReady(new LandmarkBundleAction(key));
        return Unit.INSTANCE;
    }
}
