/*
 * Cluster manager that runs a replaceable onShown callback each time the map reports the camera
 * idle, then lets the base ClusterManager handle the same event.
 */
package app.map.cluster;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerClusterManager extends ClusterManager<MarkerClusterItem> {
    /**
     * No-op default, so onCameraIdle() can always invoke onShown.
     */
    public Function0<Unit> onShown = EmptyCallback.INSTANCE;

    public MarkerClusterManager(Context context, GoogleMap googleMap) {
        super(context, googleMap);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
    }

    @Override
    public void onCameraIdle() {
        // onShown runs before the base handling, so it fires even if super.onCameraIdle() later
        // throws.
        this.onShown.invoke();
        super.onCameraIdle();
    }
}
