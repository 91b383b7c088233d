package app.route.editor;

import android.os.Bundle;

/**
 * Router action that opens the POI screen with the bundle and editable flag built in almeVel.
 */
public final class ShowPoiAction extends w.a0.c.l implements w.a0.b.l {
    public final Bundle bundle;
    public final boolean editable;

    public ShowPoiAction(Bundle bundle, boolean editable) {
        super(1);
        this.bundle = bundle;
        this.editable = editable;
    }

    @Override
    public Object invoke(Object obj) {
        RecordView view = (RecordView) obj;
        w.a0.c.j.e(view, "$receiver");
        view.showPoi(this.bundle, this.editable);
        return w.t.a;
    }
}
