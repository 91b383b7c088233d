package app.ui.landmarks;

import app.landmarks.view.LandmarksPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Shared instance with no state; it only asks the presenter to update its status.
 */
public final class ClearSelectionAction extends l implements w.a0.b.l<LandmarksPresenter, t> {

    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();

    public ClearSelectionAction() {
        super(1);
    }

    @Override
    public final t invoke(LandmarksPresenter presenter) {

        j.e(presenter, "$receiver");
        presenter.updateStatus();
        return t.a;
    }
}
