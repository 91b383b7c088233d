/*
 * DestroyListener callback that first dispatches ClearCommand through the presenter, then calls
 * destroy on the listener with a new empty Bundle.
 */
package app.routes.map;

import android.os.Bundle;

import app.landmarks.callback.DestroyListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StartAction extends Lambda<Unit> implements Function1<DestroyListener, Unit> {
    public final RoutesMapPresenter presenter;

    public StartAction(RoutesMapPresenter routesMapPresenter) {
        super(1);
        this.presenter = routesMapPresenter;
    }

    @Override
    public Unit invoke(DestroyListener destroyListener) {
        DestroyListener receiver = destroyListener;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // clear2 is requested before destroy is called on the listener, and this order holds on
        // every run.
        this.presenter.whenViewReady(ClearCommand.INSTANCE);
        receiver.destroy(new Bundle());
        return Unit.INSTANCE;
    }
}
