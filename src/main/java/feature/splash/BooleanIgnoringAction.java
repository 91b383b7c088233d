package feature.splash;

import w.a0.c.l;
import w.t;

public final class BooleanIgnoringAction extends l implements w.a0.b.l {
    public static final BooleanIgnoringAction INSTANCE = new BooleanIgnoringAction();

    public BooleanIgnoringAction() {
        super(1);
    }

    /**
     * Unboxes the value and drops it; a null argument throws a NullPointerException when unboxed.
     */
    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return t.a;
    }
}
