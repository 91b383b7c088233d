/*
 * Stateless function, shared through INSTANCE, that calls resume on a ResumeListener with a new,
 * empty Bundle.
 */
package app.map.view;

import android.os.Bundle;

import app.landmarks.callback.ResumeListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitBundleAction extends Lambda<Unit> implements Function1<ResumeListener, Unit> {
    public static final InitBundleAction INSTANCE = new InitBundleAction();

    public InitBundleAction() {
        super(1);
    }

    @Override
    public Unit invoke(ResumeListener resumeListener) {
        run(resumeListener);
        return Unit.INSTANCE;
    }

    public final void run(ResumeListener receiver) {
        // Throws on a null listener before resume is called.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Each call builds its own Bundle, so what the listener does with it cannot reach later
        // calls.
        receiver.resume(new Bundle());
    }
}
