package app.almevel;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Returns the POI marked as having route POIs edited. confirmed stays false.
 */
public final class RoutePoisEditedAction extends l implements w.a0.b.l {
    public final ReplaceRoutePoisAction presenter;

    public RoutePoisEditedAction(ReplaceRoutePoisAction replaceRoutePoisAction) {
        super(1);
        this.presenter = replaceRoutePoisAction;
    }

    @Override
    public Object invoke(Object obj) {
        PoiRouter poiRouter = (PoiRouter) obj;
        j.e(poiRouter, "$receiver");
        Bundle bundle = new Bundle();
        // Reads the POI after ReplaceRoutePoisAction has already replaced its list.
        bundle.putSerializable("poi", PoiEditPresenter.requirePoi(this.presenter.presenter));
        bundle.putBoolean("route_pois_edited", true);
        poiRouter.finishWithResult(false, bundle);
        return t.a;
    }
}
