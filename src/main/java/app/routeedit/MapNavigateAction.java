package app.routeedit;

import app.landmarks.callback.SaveStateListener;
import app.mvp.BasePresenter;
import app.route.editor.RecordPresenter;
import app.route.editor.ShowBundleAction;

import w.a0.c.j;
import w.a0.c.l;
import w.a0.c.x;
import w.t;

/**
 * Stateless, so one shared instance serves every call.
 */
public final class MapNavigateAction extends l implements w.a0.b.l {
    public static final MapNavigateAction INSTANCE = new MapNavigateAction();

    public MapNavigateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        BasePresenter basePresenter = (RecordPresenter) o;
        j.e(basePresenter, "$receiver");
        // ShowBundleAction is tied to the SaveStateListener router type, not to whichever router
        // is active.
        basePresenter.whenRouterOfTypeReady(x.a(SaveStateListener.class), ShowBundleAction.instance);
        return t.a;
    }
}
