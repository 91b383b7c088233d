package app.almevel;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ConfirmPoiAction extends l implements w.a0.b.l {
    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final ConfirmPoiAction INSTANCE = new ConfirmPoiAction();

    public ConfirmPoiAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PoiRouter poiRouter = (PoiRouter) obj;
        j.e(poiRouter, "$receiver");
        // Confirmation carries no data, only the true flag and an empty bundle.
        poiRouter.finishWithResult(true, new Bundle());
        return t.a;
    }
}
