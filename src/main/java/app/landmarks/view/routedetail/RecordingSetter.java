package app.landmarks.view.routedetail;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Passes one fixed flag to setRecording; a new instance is made per flag value.
 */
public final class RecordingSetter extends l implements w.a0.b.l<RouteDetailMvpView, t> {
    public final boolean recording;

    public RecordingSetter(boolean recording1) {
        super(1);
        this.recording = recording1;
    }

    @Override
    public t invoke(RouteDetailMvpView view) {
        j.e(view, "$receiver");
        view.setRecording(this.recording);
        return t.a;
    }
}
