package app.routes.map;

import android.os.Bundle;

import app.landmarks.callback.ResumeListener;

/**
 * Shared resume action: each run calls resume with a new empty Bundle.
 */
public final class EventBundleAction extends w.a0.c.l implements w.a0.b.l<ResumeListener, w.t> {
    public static final EventBundleAction INSTANCE = new EventBundleAction();

    public EventBundleAction() {
        super(1);
    }

    @Override
    public w.t invoke(ResumeListener resumeListener) {
        ResumeListener receiver = resumeListener;
        w.a0.c.j.e(receiver, "$receiver");
        receiver.resume(new Bundle());
        return w.t.a;
    }
}
