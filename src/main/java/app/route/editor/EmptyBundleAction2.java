/*
 * Pauses a PauseListener, handing it a fresh empty Bundle on each call so no two calls share a
 * Bundle. The INSTANCE is stateless and shared, and a null listener fails the null check.
 */
package app.route.editor;

import android.os.Bundle;

import app.landmarks.callback.PauseListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyBundleAction2 extends Lambda implements Function1 {
    public static final EmptyBundleAction2 INSTANCE = new EmptyBundleAction2();

    public EmptyBundleAction2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PauseListener pauseListener = (PauseListener) obj;
        Intrinsics.checkNotNullParameter(pauseListener, "$receiver");
        pauseListener.pause(new Bundle());
        return Unit.INSTANCE;
    }
}
