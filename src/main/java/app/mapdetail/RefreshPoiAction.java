/*
 * A shared action that, given a route-detail presenter, passes whenRouterReady an
 * OpenRouteEditorAction bound to that presenter.
 */
package app.mapdetail;

import app.media.navigation.OpenRouteEditorAction;
import app.media.navigation.RouteDetailPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshPoiAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {

    public static final RefreshPoiAction INSTANCE = new RefreshPoiAction();

    public RefreshPoiAction() {
        super(1);
    }

    @Override
    public Unit invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    private void apply(RouteDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // The presenter itself goes into OpenRouteEditorAction, not values copied from it. No
        // route field is read or checked here.
        presenter.whenRouterReady(new OpenRouteEditorAction(presenter));
    }
}
