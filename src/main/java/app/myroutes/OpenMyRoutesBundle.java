package app.myroutes;

import android.os.Bundle;

import app.landmarks.callback.RestoreStateListener;

/**
 * Section 0 of navigateTo.
 */
public final class OpenMyRoutesBundle extends w.a0.c.l implements w.a0.b.l {

    public static final OpenMyRoutesBundle INSTANCE = new OpenMyRoutesBundle();

    public OpenMyRoutesBundle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        RestoreStateListener configureItem = (RestoreStateListener) obj;
        w.a0.c.j.e(configureItem, "$receiver");
        // Always receives a new empty Bundle, so no arguments reach the listener.
        configureItem.restoreState(new Bundle());
        return w.t.a;
    }
}
