/*
 * Stateless function, shared through INSTANCE, that calls pause on a PauseListener with a new,
 * empty Bundle.
 */
package app.map.view;

import android.os.Bundle;

import app.landmarks.callback.PauseListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendEmptyBundleAction extends Lambda<Unit> implements Function1<PauseListener, Unit> {
    public static final SendEmptyBundleAction INSTANCE = new SendEmptyBundleAction();

    public SendEmptyBundleAction() {
        super(1);
    }

    @Override
    public Unit invoke(PauseListener pauseListener) {
        run(pauseListener);
        return Unit.INSTANCE;
    }

    public final void run(PauseListener receiver) {
        // A null listener throws here before the Bundle is built.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Each call makes its own Bundle, so the listener never gets one already used by an
        // earlier pause.
        receiver.pause(new Bundle());
    }
}
