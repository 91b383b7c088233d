package app.mapdetail;

import app.media.navigation.MapDetailPresenter;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ClearAction extends l implements w.a0.b.l<MapDetailPresenter, t> {

    public static final ClearAction INSTANCE = new ClearAction();

    public ClearAction() {
        super(1);
    }

    @Override
    public t invoke(MapDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    /**
     * Only publishes the current result; unlike the delete path in RestoreStateAction, deleted is
     * not set first.
     */
    private void apply(MapDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        presenter.publishResult();
    }
}
