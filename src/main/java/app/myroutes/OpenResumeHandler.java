package app.myroutes;

import android.os.Bundle;

import app.landmarks.callback.ResumeListener;

/**
 * Section 6 of navigateTo.
 */
public final class OpenResumeHandler extends w.a0.c.l implements w.a0.b.l {

    public static final OpenResumeHandler INSTANCE = new OpenResumeHandler();

    public OpenResumeHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ResumeListener saveItem = (ResumeListener) obj;
        w.a0.c.j.e(saveItem, "$receiver");
        // The Bundle is always new and empty.
        saveItem.resume(new Bundle());
        return w.t.a;
    }
}
