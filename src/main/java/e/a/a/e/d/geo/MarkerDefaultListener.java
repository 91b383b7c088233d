package e.a.a.e.d.geo;

import w.a0.c.l;
import w.t;

/**
 * Stateless click action that does nothing. The shared INSTANCE is the default listener for
 * int-icon markers.
 */
public final class MarkerDefaultListener extends l implements w.a0.b.a {
    public static final MarkerDefaultListener INSTANCE = new MarkerDefaultListener();

    public MarkerDefaultListener() {
        super(0);
    }

    @Override
    public Object invoke() {
        return t.a;
    }
}
