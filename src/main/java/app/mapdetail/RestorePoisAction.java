/*
 * Applies the result bundle from POI editing to the map-detail presenter. route_pois_edited is
 * merged into poisEdited, and a route with an id is reloaded when the presenter is editable and
 * POIs were edited.
 */
package app.mapdetail;

import android.os.Bundle;
import app.media.navigation.MapDetailPresenter;
import app.model2.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestorePoisAction extends Lambda<Unit> implements Function1<MapDetailPresenter, Unit> {

    public final Bundle bundle;

    public RestorePoisAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(MapDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    private void apply(MapDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        Bundle bundle = this.bundle;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // poisEdited only goes from false to true here. A missing key reads as false and leaves it
        // unchanged.
        if (!presenter.poisEdited) {
            presenter.poisEdited = bundle.getBoolean("route_pois_edited", false);
        }
        // The route is required on every call, even when no reload follows.
        Route route = presenter.route;
        if (route == null) {
            Intrinsics.throwUninitializedPropertyAccessException("route");
            throw null;
        }
        Number number = route.id;
        if (number != null) {
            number.longValue();
            // A route without an id is never reloaded, whatever the flags say.
            if (presenter.editable && presenter.poisEdited) {
                presenter.reloadRoute();
            }
        }
    }
}
