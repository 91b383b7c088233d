/*
 * Queues a map refresh through the presenter's whenViewReady, then calls destroy on the received
 * listener with a new empty Bundle. The listener is null-checked first, so a null listener stops
 * before the refresh is queued.
 */
package app.route.editor;

import android.os.Bundle;

import app.landmarks.callback.DestroyListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowRouteLogAction extends Lambda implements Function1 {
    public final RecordPresenter $receiver;

    public ShowRouteLogAction(RecordPresenter recordPresenter) {
        super(1);
        this.$receiver = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        DestroyListener destroyListener = (DestroyListener) obj;
        Intrinsics.checkNotNullParameter(destroyListener, "$receiver");
        this.$receiver.whenViewReady(RouteResetAction.INSTANCE);
        destroyListener.destroy(new Bundle());
        return Unit.INSTANCE;
    }
}
