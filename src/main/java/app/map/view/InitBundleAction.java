package app.map.view;

import android.os.Bundle;

import app.landmarks.callback.ResumeListener;

/**
 * Holds no state. resume always gets a fresh, empty Bundle, so nothing carries over from an
 * earlier call.
 */
public final class InitBundleAction extends w.a0.c.l implements w.a0.b.l<ResumeListener, w.t> {
    public static final InitBundleAction INSTANCE = new InitBundleAction();

    public InitBundleAction() {
        super(1);
    }

    @Override
    public w.t invoke(ResumeListener resumeListener) {
        run(resumeListener);
        return w.t.a;
    }

    public final void run(ResumeListener receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.resume(new Bundle());
    }
}
