package e.a.a.e.d.geo;

import w.a0.c.l;
import w.t;

/**
 * Separate do-nothing click action, the default for bitmap markers. It never equals
 * MarkerDefaultListener.INSTANCE.
 */
public final class NoOpClickAction extends l implements w.a0.b.a {
    public static final NoOpClickAction INSTANCE = new NoOpClickAction();

    public NoOpClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return t.a;
    }
}
