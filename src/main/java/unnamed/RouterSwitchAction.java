package unnamed;

import android.os.Bundle;

import app.routes.map.ClientCallbacks;
import app.routes.map.RoutesMapPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Leaves the map for the routes list with the presenter's filters under "filter". Kind 0 (the map
 * was opened from the list) returns them as this screen's result; kind 1 opens the list.
 */
public final class RouterSwitchAction extends Lambda<Unit> implements Function1<ClientCallbacks, Unit> {
    public final int kind;
    public final RoutesMapPresenter presenter;

    public RouterSwitchAction(int kind, RoutesMapPresenter presenter) {
        super(1);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(ClientCallbacks router) {
        Intrinsics.checkNotNullParameter(router, "$receiver");
        Bundle bundle = new Bundle();
        bundle.putSerializable("filter", presenter.filters);
        if (kind == 0) {
            router.putResult(bundle);
        } else {
            router.moveCameraTo(bundle);
        }
        return Unit.INSTANCE;
    }
}
