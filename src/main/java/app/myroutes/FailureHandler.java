package app.myroutes;

import app.flavor.ApiException;

/**
 * Error callback for the first load in selectTab; branch is the tab index.
 */
public final class FailureHandler extends w.a0.c.l implements w.a0.b.l {

    public final int branch;
    public final Object presenter;

    @Override
    public final Object invoke(Object obj) {
        w.t s = w.t.a;
        // Uses the Alt actions, unlike ErrorHandler, so a failed first load and a failed refetch
        // reach the view differently.
        switch (branch) {
            case 0:
                w.a0.c.j.e((ApiException) obj, "it");
                ((MyRoutesPresenter) presenter).whenViewReady(SetModeZeroAltAction.instance);
                return s;
            case 1:
                w.a0.c.j.e((ApiException) obj, "it");
                ((MyRoutesPresenter) presenter).whenViewReady(SetModeOneAltAction.instance);
                return s;
            default:
                throw null;
        }
    }

    public FailureHandler(int i, Object obj) {
        super(1);
        branch = i;
        this.presenter = obj;
    }
}
