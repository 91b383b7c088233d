package app.routeedit;

import app.route.editor.RecordPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless, so one shared instance serves every call.
 */
public final class MapCloseAction extends l implements w.a0.b.l {
    public static final MapCloseAction INSTANCE = new MapCloseAction();

    public MapCloseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        j.e(recordPresenter, "$receiver");
        // Despite the name, this only starts tracking.
        recordPresenter.startTracking();
        return t.a;
    }
}
