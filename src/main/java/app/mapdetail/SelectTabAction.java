package app.mapdetail;

import app.media.navigation.OpenMediaDetailCommand;
import app.media.navigation.RouteDetailPresenter;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class SelectTabAction extends l implements w.a0.b.l<RouteDetailPresenter, t> {

    public final int index;

    public SelectTabAction(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public t invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    /**
     * Nothing opens here directly; the command goes to whenRouterReady, and index is passed on
     * unchecked.
     */
    private void apply(RouteDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        presenter.whenRouterReady(new OpenMediaDetailCommand(presenter, index));
    }
}
