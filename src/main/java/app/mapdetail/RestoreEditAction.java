/*
 * Applies the result bundle returned from route editing to the route-detail presenter. The
 * route_edited flag is merged into infoEdited. A delete flag marks the presenter deleted and sends
 * the edited result. Otherwise the route is refreshed when both edit flags are set and it has an
 * id.
 */
package app.mapdetail;

import android.os.Bundle;
import app.media.navigation.RouteDetailPresenter;
import app.model2.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestoreEditAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {

    public final Bundle bundle;

    public RestoreEditAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    private void apply(RouteDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        Bundle bundle = this.bundle;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // infoEdited is sticky: once true, a later bundle with route_edited false cannot clear it.
        // Missing keys read as false.
        if (!presenter.infoEdited) {
            presenter.infoEdited = bundle.getBoolean("route_edited", false);
        }
        // Delete wins: the refresh is skipped even when the edit flags are set.
        if (bundle.getBoolean("delete", false)) {
            presenter.deleted = true;
            presenter.sendEditedResult();
            return;
        }
        // Example: edited true, infoEdited false, bundle with route_edited true and no delete.
        // infoEdited becomes true, so a route with an id is refreshed.
        if (presenter.edited && presenter.infoEdited) {
            Route route = presenter.route;
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            Number number = route.id;
            if (number != null) {
                number.longValue();
                presenter.refreshRoute();
            }
        }
    }
}
