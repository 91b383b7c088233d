package app.myroutes;

import android.os.Bundle;

import app.landmarks.callback.ConfigListener;

/**
 * Section 5 of navigateTo.
 */
public final class OpenNavItemHandler extends w.a0.c.l implements w.a0.b.l {

    public static final OpenNavItemHandler INSTANCE = new OpenNavItemHandler();

    public OpenNavItemHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ConfigListener pauseItem = (ConfigListener) obj;
        w.a0.c.j.e(pauseItem, "$receiver");
        // The Bundle is always new and empty.
        pauseItem.configure(new Bundle());
        return w.t.a;
    }
}
