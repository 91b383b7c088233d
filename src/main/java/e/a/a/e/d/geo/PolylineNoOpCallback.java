package e.a.a.e.d.geo;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Default one-argument callback. It casts its argument to String, so a non-String argument throws
 * ClassCastException; otherwise it does nothing.
 */
public final class PolylineNoOpCallback extends l implements w.a0.b.l {
    public static final PolylineNoOpCallback INSTANCE = new PolylineNoOpCallback();

    public PolylineNoOpCallback() {
        super(1);
    }

    @Override
    public Object invoke(final Object value) {
        j.e((String) value, "it");
        return t.a;
    }
}
