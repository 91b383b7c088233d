package app.almevel;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * One instance per flag value, because the value is captured at construction time.
 */
public final class SetEditModeAction extends l implements w.a0.b.l {
    public final boolean editMode;

    public SetEditModeAction(boolean editMode) {
        super(1);
        this.editMode = editMode;
    }

    @Override
    public Object invoke(Object obj) {
        PoiView poiView = (PoiView) obj;
        j.e(poiView, "$receiver");
        poiView.setEditMode(this.editMode);
        return t.a;
    }
}
