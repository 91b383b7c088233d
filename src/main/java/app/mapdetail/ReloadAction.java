package app.mapdetail;

import app.media.navigation.MapDetailPresenter;
import app.media.navigation.RouteIdBundleAction;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ReloadAction extends l implements w.a0.b.l<MapDetailPresenter, t> {

    public static final ReloadAction INSTANCE = new ReloadAction();

    public ReloadAction() {
        super(1);
    }

    @Override
    public t invoke(MapDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    /**
     * Stateless singleton; hands a RouteIdBundleAction bound to this presenter to whenRouterReady.
     */
    private void apply(MapDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        presenter.whenRouterReady(new RouteIdBundleAction(presenter));
    }
}
