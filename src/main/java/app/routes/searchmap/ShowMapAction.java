package app.routes.searchmap;

import android.os.Bundle;

import app.landmarks.callback.StopListener;

/**
 * Stateless singleton that calls stop on the listener it receives, each time with a new empty
 * Bundle.
 */
public final class ShowMapAction extends w.a0.c.l implements w.a0.b.l {

    public static final ShowMapAction INSTANCE = new ShowMapAction();

    ShowMapAction() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        StopListener listener = (StopListener) i;
        w.a0.c.j.e(listener, "$receiver");
        listener.stop(new Bundle());
        return w.t.a;
    }
}
