/*
 * Cluster item that copies position, title, snippet, icon and z-index out of a MarkerOptions when
 * it is built. ClusterRenderer and the cluster manager then read these copies through the getters
 * and fields instead of the options object.
 */
package app.map.cluster;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerClusterItem implements ClusterItem {
    /**
     * Kept beside the copied values; changing it later does not update position, title or snippet,
     * which were read once in the constructor.
     */
    public MarkerOptions marker;
    public final boolean highlighted;
    public BitmapDescriptor icon;
    public final LatLng position;
    public final String snippet;
    public final String tag;
    public final String title;
    public float zIndex;

    /**
     * Title and snippet must be set on the options before construction, because a null title or
     * snippet fails the checks below and throws. The icon is not checked here.
     */
    public MarkerClusterItem(MarkerOptions marker, String tag, boolean highlighted) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.marker = marker;
        this.tag = tag;
        this.highlighted = highlighted;
        LatLng latLng = marker.getPosition();
        Intrinsics.checkNotNullExpressionValue(latLng, "marker.position");
        this.position = latLng;
        String markerTitle = marker.getTitle();
        Intrinsics.checkNotNullExpressionValue(markerTitle, "marker.title");
        this.title = markerTitle;
        String markerSnippet = marker.getSnippet();
        Intrinsics.checkNotNullExpressionValue(markerSnippet, "marker.snippet");
        this.snippet = markerSnippet;
        this.icon = marker.getIcon();
        // The z-index is read once here; ClusterRenderer applies this stored value to the marker
        // on every render.
        this.zIndex = marker.getZIndex();
    }

    @Override
    public LatLng getPosition() {
        return this.position;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSnippet() {
        return this.snippet;
    }
}
