package app.myroutes;

import android.os.Bundle;

import app.landmarks.callback.SaveStateListener;

/**
 * Section 4 of navigateTo.
 */
public final class OpenBundleItemHandler extends w.a0.c.l implements w.a0.b.l {

    public static final OpenBundleItemHandler INSTANCE = new OpenBundleItemHandler();

    public OpenBundleItemHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        SaveStateListener restoreItem = (SaveStateListener) obj;
        w.a0.c.j.e(restoreItem, "$receiver");
        // The Bundle is always new and empty.
        restoreItem.saveState(new Bundle());
        return w.t.a;
    }
}
