package app.map.list;

import app.data.geo.Address2;

import w.a0.c.l;
import w.t;

/**
 * Default for onPlaceClick. It ignores the place it is given.
 */
public final class NoOpPlaceListener extends l implements w.a0.b.l {
    public static final NoOpPlaceListener INSTANCE = new NoOpPlaceListener();

    @Override
    public Object invoke(Object o) {
        w.a0.c.j.e((Address2) o, "it");
        return t.a;
    }

    public NoOpPlaceListener() {
        super(1);
    }
}
