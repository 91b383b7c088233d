/*
 * Asks a SaveStateListener to save its state into a freshly created, empty Bundle. The Bundle is
 * neither kept nor returned here, and the stateless INSTANCE is shared by all callers.
 */
package app.route.editor;

import android.os.Bundle;

import app.landmarks.callback.SaveStateListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReceiverBundleAction extends Lambda implements Function1 {
    public static final ReceiverBundleAction INSTANCE = new ReceiverBundleAction();

    public ReceiverBundleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        SaveStateListener saveStateListener = (SaveStateListener) obj;
        Intrinsics.checkNotNullParameter(saveStateListener, "$receiver");
        saveStateListener.saveState(new Bundle());
        return Unit.INSTANCE;
    }
}
