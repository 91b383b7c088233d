/*
 * RestoreStateListener callback that, once the null check on the listener passes, dispatches
 * ResetAction through the presenter, and ResetAction calls clear2 on the map commands.
 */
package app.routes.map;

import app.landmarks.callback.RestoreStateListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoadFinished extends Lambda<Unit> implements Function1<RestoreStateListener, Unit> {
    public final RoutesMapPresenter presenter;

    public LoadFinished(RoutesMapPresenter routesMapPresenter) {
        super(1);
        this.presenter = routesMapPresenter;
    }

    @Override
    public Unit invoke(RestoreStateListener restoreStateListener) {
        Intrinsics.checkNotNullParameter(restoreStateListener, "$receiver");
        // whenViewReady receives the shared ResetAction instance, so no new object is made per
        // call.
        this.presenter.whenViewReady(ResetAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
