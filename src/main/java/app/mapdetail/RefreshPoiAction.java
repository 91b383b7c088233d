package app.mapdetail;

import app.media.navigation.OpenRouteEditorAction;
import app.media.navigation.RouteDetailPresenter;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RefreshPoiAction extends l implements w.a0.b.l<RouteDetailPresenter, t> {

    public static final RefreshPoiAction INSTANCE = new RefreshPoiAction();

    public RefreshPoiAction() {
        super(1);
    }

    @Override
    public t invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    /**
     * Hands an OpenRouteEditorAction bound to this presenter to whenRouterReady; no data is
     * reloaded in this class.
     */
    private void apply(RouteDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        presenter.whenRouterReady(new OpenRouteEditorAction(presenter));
    }
}
