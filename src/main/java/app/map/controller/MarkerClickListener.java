package app.map.controller;

import app.map.cluster.MarkerClusterItem;
import com.jalbeto.android.commons.maps.PRGoogleMap;

public final class MarkerClickListener<T extends e.f.d.a.a.b> implements e.f.d.a.a.c.f {

    public final PRGoogleMap map;

    public MarkerClickListener(PRGoogleMap map) {
        this.map = map;
    }

    /**
     * Always reports the click as handled, even when no action is registered for this item.
     */
    @Override public boolean a(e.f.d.a.a.b item) {
        // The cast throws if an item of any other type reaches this listener.
        final MarkerClusterItem clusterInfo = (MarkerClusterItem) item;
        w.a0.b.a<w.t> action = map.clusterItemActions.get(clusterInfo);
        if (action != null) action.invoke();
        return true;
    }
}
