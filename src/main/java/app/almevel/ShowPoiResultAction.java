package app.almevel;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Returns the POI unchanged, with no extra flags, so the caller can tell it apart from a delete or
 * a route edit.
 */
public final class ShowPoiResultAction extends l implements w.a0.b.l {
    public final ReturnPoiAction poiAction;

    public ShowPoiResultAction(ReturnPoiAction returnPoiAction) {
        super(1);
        this.poiAction = returnPoiAction;
    }

    @Override
    public Object invoke(Object obj) {
        PoiRouter poiRouter = (PoiRouter) obj;
        j.e(poiRouter, "$receiver");
        Bundle bundle = new Bundle();
        // Reaches the presenter through the ReturnPoiAction that created this action.
        bundle.putSerializable("poi", PoiEditPresenter.requirePoi(this.poiAction.presenter));
        poiRouter.finishWithResult(false, bundle);
        return t.a;
    }
}
