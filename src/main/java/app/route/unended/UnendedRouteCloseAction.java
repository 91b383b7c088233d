package app.route.unended;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class UnendedRouteCloseAction extends l implements w.a0.b.l {
    /**
     * Holds no state, so one shared instance serves every close request.
     */
    public static final UnendedRouteCloseAction INSTANCE = new UnendedRouteCloseAction();

    public UnendedRouteCloseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The framework passes the attached UnendedRouteRouter as the single argument.
        UnendedRouteRouter unendedRouteRouter = (UnendedRouteRouter) obj;
        j.e(unendedRouteRouter, "$receiver");
        unendedRouteRouter.close();
        return t.a;
    }
}
