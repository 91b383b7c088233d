package app.almevel;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * The flag is captured at construction, so a new instance is needed for each value.
 */
public final class SetSaveEnabledAction extends l implements w.a0.b.l {
    public final boolean saveEnabled;

    public SetSaveEnabledAction(boolean saveEnabled) {
        super(1);
        this.saveEnabled = saveEnabled;
    }

    @Override
    public Object invoke(Object obj) {
        PoiView poiView = (PoiView) obj;
        j.e(poiView, "$receiver");
        poiView.setEditMode(this.saveEnabled);
        return t.a;
    }
}
