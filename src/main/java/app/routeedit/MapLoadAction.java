package app.routeedit;

import app.route.editor.IgnoreEventAction;
import app.route.editor.RecordPresenter;
import app.route.editor.VisibilityAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless, so one shared instance serves every call.
 */
public final class MapLoadAction extends l implements w.a0.b.l {
    public static final MapLoadAction INSTANCE = new MapLoadAction();

    public MapLoadAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        j.e(recordPresenter, "$receiver");
        // execute() runs anew on each invoke; onLoadingChanged is passed as the last argument.
        recordPresenter.subscribeSingle(recordPresenter.isLoggedUseCase.execute(), new VisibilityAction(recordPresenter), IgnoreEventAction.INSTANCE, recordPresenter.onLoadingChanged);
        return t.a;
    }
}
