package app.routeedit;

import app.route.editor.RecordPresenter;
import app.route.editor.RouteBundleAction2;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless, so one shared instance serves every call.
 */
public final class MapResetAction extends l implements w.a0.b.l {
    public static final MapResetAction INSTANCE = new MapResetAction();

    public MapResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        j.e(recordPresenter, "$receiver");
        // A new RouteBundleAction2 is built per call, bound to the presenter passed in.
        recordPresenter.whenRouterReady(new RouteBundleAction2(recordPresenter));
        return t.a;
    }
}
