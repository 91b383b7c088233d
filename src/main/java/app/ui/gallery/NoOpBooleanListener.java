package app.ui.gallery;

import w.a0.c.l;
import w.t;

public final class NoOpBooleanListener extends l implements w.a0.b.l {
    public static final NoOpBooleanListener INSTANCE = new NoOpBooleanListener();

    public NoOpBooleanListener() {
        super(1);
    }

    /**
     * A null argument fails when unboxed; any other value is ignored.
     */
    @Override
    public Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        return t.a;
    }
}
