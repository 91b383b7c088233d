package app.map.list;

import app.model2.User;

import w.a0.c.l;
import w.t;

/**
 * Default for onItemClick. It ignores the user it is given.
 */
public final class NoOpRouteItemListener extends l implements w.a0.b.l {
    public static final NoOpRouteItemListener INSTANCE = new NoOpRouteItemListener();

    @Override
    public Object invoke(Object o) {
        w.a0.c.j.e((User) o, "it");
        return t.a;
    }

    public NoOpRouteItemListener() {
        super(1);
    }
}
