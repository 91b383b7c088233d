/*
 * Function on a RestoreStateListener that does nothing with the listener beyond a null check and
 * hands RefreshMapAction to the captured presenter's whenViewReady.
 */
package app.map.view;

import app.landmarks.callback.RestoreStateListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetupMapAction extends Lambda<Unit> implements Function1<RestoreStateListener, Unit> {
    /**
     * Presenter captured at construction; only its whenViewReady is used.
     */
    public final RoutesListPresenter $this_whenDrawingEnd;

    public SetupMapAction(RoutesListPresenter $receiver) {
        super(1);
        this.$this_whenDrawingEnd = $receiver;
    }

    @Override
    public Unit invoke(RestoreStateListener restoreStateListener) {
        run(restoreStateListener);
        return Unit.INSTANCE;
    }

    public final void run(RestoreStateListener receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // No method of the listener is called; only the refresh request is passed on.
        this.$this_whenDrawingEnd.whenViewReady(RefreshMapAction.INSTANCE);
    }
}
