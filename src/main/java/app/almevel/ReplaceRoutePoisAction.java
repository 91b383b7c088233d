package app.almevel;

import java.util.List;

import w.a0.c.l;
import w.t;

/**
 * Replaces the POI's list, then returns the result. The list is changed before the router is
 * ready.
 */
public final class ReplaceRoutePoisAction extends l implements w.a0.b.a {
    public final PoiEditPresenter presenter;
    public final List pois;

    public ReplaceRoutePoisAction(PoiEditPresenter poiEditPresenter, List list) {
        super(0);
        this.presenter = poiEditPresenter;
        this.pois = list;
    }

    @Override
    public Object invoke() {
        // Clearing before adding makes this a replacement instead of an append. An empty input
        // leaves the POI with no entries.
        PoiEditPresenter.requirePoi(this.presenter).pois.clear();
        PoiEditPresenter.requirePoi(this.presenter).pois.addAll(this.pois);
        // Queued after the list update, so the returned POI already holds the new entries.
        this.presenter.whenRouterReady(new RoutePoisEditedAction(this));
        return t.a;
    }
}
