package app.myroutes;

import app.flavor.ApiException;

/**
 * Error callback for fetchRoutes; branch is the tab index, 0 or 1.
 */
public final class ErrorHandler extends w.a0.c.l implements w.a0.b.l {
    public final int branch;
    public final Object presenter;

    @Override
    public final Object invoke(Object obj) {
        w.t s = w.t.a;
        // Each tab sends its own view action, and any other branch throws.
        switch (branch) {
            case 0:
                w.a0.c.j.e((ApiException) obj, "it");
                ((MyRoutesPresenter) presenter).whenViewReady(SetModeZeroAction.instance);
                return s;
            case 1:
                w.a0.c.j.e((ApiException) obj, "it");
                ((MyRoutesPresenter) presenter).whenViewReady(SetModeOneAction.instance);
                return s;
            default:
                throw null;
        }
    }

    public ErrorHandler(int i, Object obj) {
        super(1);
        branch = i;
        this.presenter = obj;
    }
}
