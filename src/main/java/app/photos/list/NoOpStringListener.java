package app.photos.list;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Default click listener: it accepts the path and does nothing with it.
 */
public final class NoOpStringListener extends l implements w.a0.b.l {
    public static final NoOpStringListener INSTANCE = new NoOpStringListener();

    public NoOpStringListener() {
        super(1);
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        j.e((String) obj, "it");
        return t.a;
    }
}
