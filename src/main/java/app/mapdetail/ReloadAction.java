/*
 * A shared map-detail action that hands whenRouterReady a RouteIdBundleAction built from the
 * presenter. What that step does with the presenter is decided by RouteIdBundleAction.
 */
package app.mapdetail;

import app.media.navigation.MapDetailPresenter;
import app.media.navigation.RouteIdBundleAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda<Unit> implements Function1<MapDetailPresenter, Unit> {

    public static final ReloadAction INSTANCE = new ReloadAction();

    public ReloadAction() {
        super(1);
    }

    @Override
    public Unit invoke(MapDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    private void apply(MapDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // The presenter is passed whole. No route data is read or checked here, so an unset route
        // is not caught at this point.
        presenter.whenRouterReady(new RouteIdBundleAction(presenter));
    }
}
