/*
 * Cluster renderer that paints every cluster in the app's primary color and styles each single
 * marker from the MarkerClusterItem behind it. The marker takes the item's icon, its z-index and,
 * for highlighted items, a centered anchor.
 */
package app.map.cluster;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.jalbeto.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterRenderer extends DefaultClusterRenderer {
    public final Context context;

    public ClusterRenderer(Context context, GoogleMap map, ClusterManager clusterManager) {
        super(context, map, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        this.context = context;
    }

    @Override
    public int getColor(int size) {
        // The size argument is ignored, so a cluster of 3 and a cluster of 300 get the same color.
        return ContextCompat.getColor(this.context, R.color.colorPrimary);
    }

    @Override
    public void onClusterItemRendered(ClusterItem item, Marker marker) {
        // Items are cast to MarkerClusterItem, so the cluster manager must hold only that type;
        // any other ClusterItem throws ClassCastException here.
        MarkerClusterItem clusterItem = (MarkerClusterItem) item;
        Intrinsics.checkNotNullParameter(clusterItem, "clusterItem");
        Intrinsics.checkNotNullParameter(marker, "marker");
        BitmapDescriptor icon = clusterItem.icon;
        // The icon is copied from the MarkerOptions when the item is built and is not checked
        // there, so a null icon first fails at this point.
        Intrinsics.checkNotNullExpressionValue(icon, "icon");
        marker.setIcon(icon);
        // Highlighted items are anchored at their center (0.5, 0.5); other markers keep whatever
        // anchor they already have.
        if (clusterItem.highlighted) {
            marker.setAnchor(0.5f, 0.5f);
        }
        marker.setZIndex(clusterItem.zIndex);
    }
}
