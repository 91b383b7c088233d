package app.routeedit;

import app.route.editor.RecordPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Holds the captures object, not copies of its values.
 */
public final class MapCameraAction extends l implements w.a0.b.l {
    public final CameraCaptures $captures;

    public MapCameraAction(CameraCaptures cameraCaptures) {
        super(1);
        this.$captures = cameraCaptures;
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        j.e(recordPresenter, "$receiver");
        CameraCaptures captures = this.$captures;
        // val$b and val$c are read at invoke time, so changes made to them before then are used.
        recordPresenter.almeVel(captures.val$b, captures.val$c);
        return t.a;
    }
}
