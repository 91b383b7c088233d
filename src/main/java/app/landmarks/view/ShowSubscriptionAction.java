package app.landmarks.view;

import android.os.Bundle;

import app.landmarks.callback.DestroyListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds a presenter; when invoked, it queues ClearErrorAction on that presenter's view, then calls
 * destroy with a new, empty Bundle on its argument.
 */
public final class ShowSubscriptionAction extends Lambda implements Function1 {
    public final LandmarksPresenter presenter;
    public ShowSubscriptionAction(LandmarksPresenter pre) {super(1); presenter = pre;}

    @Override
    public Object invoke(Object p1) {
        // The cast comes first, so an argument of the wrong type throws before anything is queued
        // or destroyed.
        DestroyListener listener = (DestroyListener) p1;
        presenter.whenViewReady(ClearErrorAction.INSTANCE);
        listener.destroy(new Bundle());
        return Unit.INSTANCE;
    }
}
