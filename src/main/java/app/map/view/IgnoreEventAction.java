package app.map.view;

import app.flavor.ApiException;

/**
 * Discards the ApiException. Nothing is logged, rethrown or shown to the view.
 */
public final class IgnoreEventAction extends w.a0.c.l implements w.a0.b.l<ApiException, w.t> {
    public static final IgnoreEventAction INSTANCE = new IgnoreEventAction();

    public IgnoreEventAction() {
        super(1);
    }

    @Override
    public w.t invoke(ApiException apiException) {
        run(apiException);
        return w.t.a;
    }

    public final void run(ApiException it) {
        w.a0.c.j.e(it, "it");
    }
}
