/*
 * Stateless function that calls resume on a ResumeListener with a new empty Bundle; the single
 * INSTANCE is reused for every call.
 */
package app.routes.map;

import android.os.Bundle;

import app.landmarks.callback.ResumeListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventBundleAction extends Lambda<Unit> implements Function1<ResumeListener, Unit> {
    public static final EventBundleAction INSTANCE = new EventBundleAction();

    public EventBundleAction() {
        super(1);
    }

    @Override
    public Unit invoke(ResumeListener resumeListener) {
        ResumeListener receiver = resumeListener;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Each call builds its own Bundle, so no data carries over between resumes.
        receiver.resume(new Bundle());
        return Unit.INSTANCE;
    }
}
