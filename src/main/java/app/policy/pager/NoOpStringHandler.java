package app.policy.pager;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Default page-click handler, so clicks do nothing until a real handler is assigned.
 */
public final class NoOpStringHandler extends l implements w.a0.b.l {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        // A non-String argument throws ClassCastException here.
        invoke((String) obj);
        return t.a;
    }

    public final void invoke(String str) {
        j.e(str, "it");
    }

    public NoOpStringHandler() {
        super(1);
    }
}
