package app.route.editor;

import android.os.Bundle;

import app.landmarks.callback.ResumeListener;

/**
 * Resumes the listener with a new empty Bundle on every call.
 */
public final class HandlerBundleAction extends w.a0.c.l implements w.a0.b.l {
    public static final HandlerBundleAction INSTANCE = new HandlerBundleAction();

    public HandlerBundleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ResumeListener resumeListener = (ResumeListener) obj;
        w.a0.c.j.e(resumeListener, "$receiver");
        resumeListener.resume(new Bundle());
        return w.t.a;
    }
}
