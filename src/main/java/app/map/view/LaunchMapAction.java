/*
 * Function on a DestroyListener that hands RefreshMapViewAction to the captured presenter's
 * whenViewReady and then calls destroy on the listener with a new, empty Bundle.
 */
package app.map.view;

import android.os.Bundle;

import app.landmarks.callback.DestroyListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchMapAction extends Lambda<Unit> implements Function1<DestroyListener, Unit> {
    /**
     * Presenter captured at construction; only its whenViewReady is used.
     */
    public final RoutesListPresenter $this_whenDrawingEnd;

    public LaunchMapAction(RoutesListPresenter $receiver) {
        super(1);
        this.$this_whenDrawingEnd = $receiver;
    }

    @Override
    public Unit invoke(DestroyListener destroyListener) {
        run(destroyListener);
        return Unit.INSTANCE;
    }

    public final void run(DestroyListener receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The refresh is handed over first, then destroy runs on the listener.
        this.$this_whenDrawingEnd.whenViewReady(RefreshMapViewAction.INSTANCE);
        receiver.destroy(new Bundle());
    }
}
