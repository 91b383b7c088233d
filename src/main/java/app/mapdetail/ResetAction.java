package app.mapdetail;

import app.media.navigation.RouteDetailPresenter;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ResetAction extends l implements w.a0.b.l<RouteDetailPresenter, t> {

    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public t invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    /**
     * Stateless, so the shared INSTANCE serves every caller; it just forwards to sendEditedResult.
     */
    private void apply(RouteDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        presenter.sendEditedResult();
    }
}
