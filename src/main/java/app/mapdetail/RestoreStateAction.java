/*
 * Applies the result bundle returned from route editing to the map-detail presenter. route_edited
 * is merged into routeEdited. A delete flag marks the presenter deleted and publishes the result.
 * Otherwise an editable route with an id is reloaded once it has been edited.
 */
package app.mapdetail;

import android.os.Bundle;
import app.media.navigation.MapDetailPresenter;
import app.model2.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestoreStateAction extends Lambda<Unit> implements Function1<MapDetailPresenter, Unit> {

    public final Bundle bundle;

    public RestoreStateAction(Bundle bundle) {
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
        // The flag is sticky: a later false cannot reset it. A missing key reads as false.
        if (!presenter.routeEdited) {
            presenter.routeEdited = bundle.getBoolean("route_edited", false);
        }
        // Delete returns before any reload, whatever the edit flags say.
        if (bundle.getBoolean("delete", false)) {
            presenter.deleted = true;
            presenter.publishResult();
            return;
        }
        // The route is only required when both flags are true. With either flag false, an unset
        // route passes without error.
        if (presenter.routeEdited && presenter.editable) {
            Route route = presenter.route;
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            Number number = route.id;
            if (number != null) {
                number.longValue();
                presenter.reloadRoute();
            }
        }
    }
}
