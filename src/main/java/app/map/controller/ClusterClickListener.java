/*
 * Listener for cluster clicks that animates the map camera toward the clicked cluster's position
 * at a closer zoom. It consumes the click, so the cluster manager takes no further action.
 */
package app.map.controller;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.jalbeto.android.commons.maps.PRGoogleMap;

import app.map.cluster.MarkerClusterItem;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterClickListener<T extends ClusterItem> implements ClusterManager.OnClusterClickListener<MarkerClusterItem> {
    public final PRGoogleMap this$0;

    public ClusterClickListener(PRGoogleMap pRGoogleMap) {
        this.this$0 = pRGoogleMap;
    }

    @Override
    public final boolean onClusterClick(Cluster<MarkerClusterItem> cluster) {
        // Reaches the map through PRGoogleMap's static accessor; the same accessor is used again
        // below to read the current zoom.
        GoogleMap googleMap = PRGoogleMap.getGoogleMap(this.this$0);
        Intrinsics.checkNotNullExpressionValue(cluster, "it");
        double latitude = cluster.getPosition().latitude;
        double longitude = cluster.getPosition().longitude;
        // Centers on the cluster's position, using the camera's current zoom plus 2.0 (for example
        // 12.0 becomes 14.0).
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), PRGoogleMap.getGoogleMap(this.this$0).getCameraPosition().zoom + 2.0f));
        // Returning true marks the click as handled, so the cluster manager does not run any other
        // behavior for it.
        return true;
    }
}
