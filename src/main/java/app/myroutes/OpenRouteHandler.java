package app.myroutes;

import android.os.Bundle;

import app.landmarks.callback.CreateListener;

/**
 * Section 1 of navigateTo.
 */
public final class OpenRouteHandler extends w.a0.c.l implements w.a0.b.l {

    public static final OpenRouteHandler INSTANCE = new OpenRouteHandler();

    public OpenRouteHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        CreateListener showItem = (CreateListener) obj;
        w.a0.c.j.e(showItem, "$receiver");
        // The Bundle is always new and empty.
        showItem.create(new Bundle());
        return w.t.a;
    }
}
