package ui.landmark.edit;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RefreshLandmarkAction extends l implements w.a0.b.l<LandmarkEditMvpView, t> {
    /**
     * Stateless, so one shared instance serves every caller; it only calls refresh on the view.
     */
    public static final RefreshLandmarkAction INSTANCE = new RefreshLandmarkAction();

    @Override public t invoke(LandmarkEditMvpView view) {
        j.e(view, "$receiver");
        view.refresh();
        return t.a;
    }

    public RefreshLandmarkAction() {
        super(1);
    }
}
