package app.routeedit;

import app.route.editor.PoiBundleAction;
import app.route.editor.RecordPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless, so one shared instance serves every call.
 */
public final class MapReadyAction extends l implements w.a0.b.l {
    public static final MapReadyAction INSTANCE = new MapReadyAction();

    public MapReadyAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        j.e(recordPresenter, "$receiver");
        // A new PoiBundleAction is built per call, bound to the presenter passed in.
        recordPresenter.whenRouterReady(new PoiBundleAction(recordPresenter));
        return t.a;
    }
}
