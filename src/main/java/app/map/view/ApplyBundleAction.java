/*
 * Stateless function, exposed as a shared INSTANCE, that gives a SaveStateListener a new, empty
 * Bundle through saveState.
 */
package app.map.view;

import android.os.Bundle;

import app.landmarks.callback.SaveStateListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyBundleAction extends Lambda<Unit> implements Function1<SaveStateListener, Unit> {
    public static final ApplyBundleAction INSTANCE = new ApplyBundleAction();

    public ApplyBundleAction() {
        // Arity 1 matches the Function1 interface this class implements.
        super(1);
    }

    @Override
    public Unit invoke(SaveStateListener saveStateListener) {
        run(saveStateListener);
        return Unit.INSTANCE;
    }

    public final void run(SaveStateListener receiver) {
        // A null receiver fails here with an exception, before any Bundle is created.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.saveState(new Bundle());
    }
}
