package app.ui.landmarks;

import app.landmarks.view.LandmarksPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Shared instance with no state; it only calls updateStatus on the presenter.
 */
public final class ResetSelectionAction extends l implements w.a0.b.l<LandmarksPresenter, t> {

    public static final ResetSelectionAction INSTANCE = new ResetSelectionAction();

    public ResetSelectionAction() {
        super(1);
    }

    @Override
    public final t invoke(LandmarksPresenter view) {

        j.e(view, "$receiver");
        view.updateStatus();
        return t.a;
    }
}
