package app.map.action;

import app.landmarks.callback.StopListener;
import app.routes.searchmap.CloseViewAction;
import app.routes.searchmap.SearchRoutesMapPresenter;
import app.routes.searchmap.ShowMapAction;

import w.a0.c.l;
import w.a0.c.x;
import w.t;

/**
 * Shared stateless instance.
 */
public final class ToggleStateAction extends l implements w.a0.b.l {
    public static final ToggleStateAction INSTANCE = new ToggleStateAction();

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        w.a0.c.j.e(presenter, "$receiver");
        // When the view was not opened from another screen, it is closed. Otherwise a
        // ShowMapAction goes to the StopListener router.
        if (!presenter.fromScreen) {
            presenter.whenRouterReady(CloseViewAction.INSTANCE);
        } else {
            presenter.whenRouterOfTypeReady(x.a(StopListener.class), ShowMapAction.INSTANCE);
        }
        return t.a;
    }

    public ToggleStateAction() {
        super(1);
    }
}
