/*
 * Opens the detail view of a point of interest from the map-detail presenter. It replaces the
 * presenter's markers with the POI's pictures and packs a Bundle with the route id and key, the
 * POI, the presenter's editable flag and recording set to false. That bundle goes to
 * whenRouterReady through a BundleOpenAction. An unset route throws instead of opening anything.
 */
package app.mapdetail;

import android.os.Bundle;
import app.media.navigation.MapDetailPresenter;
import app.media.navigation.BundleOpenAction;
import app.model2.Poi;
import app.model2.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenPoiAction extends Lambda<Unit> implements Function1<MapDetailPresenter, Unit> {

    public final Poi poi;

    public OpenPoiAction(Poi poi) {
        super(1);
        this.poi = poi;
    }

    @Override
    public Unit invoke(MapDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    private void apply(MapDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        Poi poi = this.poi;
        Intrinsics.checkNotNullParameter(poi, "poi");
        // Clearing before adding leaves only this POI's pictures, with nothing kept from a
        // previous selection.
        presenter.markers.clear();
        presenter.markers.addAll(poi.pictures);
        Bundle bundle = new Bundle();
        Route route = presenter.route;
        // A null route ends in UninitializedPropertyAccessException below, after the markers have
        // already been replaced.
        if (route != null) {
            Number number = route.id;
            // A route without an id still opens; the bundle simply lacks routeId. A missing key is
            // handled the same way for routeKey.
            if (number != null) {
                bundle.putLong("routeId", number.longValue());
            }
            Route currentRoute = presenter.route;
            if (currentRoute != null) {
                String routeKey = currentRoute.key;
                if (routeKey != null) {
                    bundle.putString("routeKey", routeKey);
                }
                bundle.putSerializable("poi", poi);
                bundle.putBoolean("editable", presenter.editable);
                // recording is always false on this path.
                bundle.putBoolean("recording", false);
                presenter.whenRouterReady(new BundleOpenAction(bundle));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("route");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("route");
        throw null;
    }
}
