package app.route.editor;

import android.os.Bundle;

import app.landmarks.callback.SaveStateListener;

/**
 * Tells the listener to save state into a new empty Bundle; one instance is shared.
 */
public final class ReceiverBundleAction extends w.a0.c.l implements w.a0.b.l {
    public static final ReceiverBundleAction INSTANCE = new ReceiverBundleAction();

    public ReceiverBundleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        SaveStateListener saveStateListener = (SaveStateListener) obj;
        w.a0.c.j.e(saveStateListener, "$receiver");
        saveStateListener.saveState(new Bundle());
        return w.t.a;
    }
}
