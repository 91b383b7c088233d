/*
 * Configures a ConfigListener with a new, empty Bundle on each call. The shared INSTANCE holds no
 * state, so one object serves all callers, and a null listener fails the null check before
 * configure runs.
 */
package app.route.editor;

import android.os.Bundle;

import app.landmarks.callback.ConfigListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BundleAction extends Lambda implements Function1 {
    public static final BundleAction INSTANCE = new BundleAction();

    public BundleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ConfigListener configListener = (ConfigListener) obj;
        Intrinsics.checkNotNullParameter(configListener, "$receiver");
        configListener.configure(new Bundle());
        return Unit.INSTANCE;
    }
}
