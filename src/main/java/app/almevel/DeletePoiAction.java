package app.almevel;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Returns the current POI with a delete flag. Reading it depends on requirePoi succeeding when the
 * action runs.
 */
public final class DeletePoiAction extends l implements w.a0.b.l {
    public final PoiEditPresenter poiPresenter;

    public DeletePoiAction(PoiEditPresenter poiPresenter) {
        super(1);
        this.poiPresenter = poiPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        PoiRouter poiRouter = (PoiRouter) obj;
        j.e(poiRouter, "$receiver");
        Bundle bundle = new Bundle();
        // The POI is read when the action runs, not when it is created.
        bundle.putSerializable("poi", PoiEditPresenter.requirePoi(this.poiPresenter));
        // Tells the caller to delete the POI. confirmed stays false.
        bundle.putBoolean("delete", true);
        poiRouter.finishWithResult(false, bundle);
        return t.a;
    }
}
