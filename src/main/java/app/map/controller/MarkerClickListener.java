/*
 * A cluster item click handler that looks up the clicked item's action in the map's
 * clusterItemActions and runs it.
 */
package app.map.controller;

import app.map.cluster.MarkerClusterItem;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.jalbeto.android.commons.maps.PRGoogleMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkerClickListener<T extends ClusterItem> implements ClusterManager.OnClusterItemClickListener {

    public final PRGoogleMap map;

    public MarkerClickListener(PRGoogleMap map) {
        this.map = map;
    }

    @Override public boolean onClusterItemClick(ClusterItem item) {
        // The cast throws ClassCastException for any ClusterItem that is not a MarkerClusterItem.
        final MarkerClusterItem clusterInfo = (MarkerClusterItem) item;
        Function0<Unit> action = map.clusterItemActions.get(clusterInfo);
        // Items with no entry do nothing, yet the click is still reported as handled.
        if (action != null) action.invoke();
        return true;
    }
}
