package app.route.editor;

import app.flavor.ApiException;

/**
 * Takes an ApiException and has no effect beyond the argument check.
 */
public final class IgnoreEventAction extends w.a0.c.l implements w.a0.b.l {
    public static final IgnoreEventAction INSTANCE = new IgnoreEventAction();

    public IgnoreEventAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        w.a0.c.j.e((ApiException) obj, "it");
        return w.t.a;
    }
}
