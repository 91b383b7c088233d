package app.map.controller;

import com.google.android.gms.maps.model.LatLng;
import com.jalbeto.android.commons.maps.PRGoogleMap;

import app.map.cluster.MarkerClusterItem;

import w.a0.c.j;

public final class ClusterClickListener<T extends e.f.d.a.a.b> implements e.f.d.a.a.c.c_2<MarkerClusterItem> {
    public final PRGoogleMap this$0;

    public ClusterClickListener(PRGoogleMap pRGoogleMap) {
        this.this$0 = pRGoogleMap;
    }

    @Override
    public final boolean a(e.f.d.a.a.a<MarkerClusterItem> cluster) {
        e.f.a.b.j.b googleMap = PRGoogleMap.getGoogleMap(this.this$0);
        j.d(cluster, "it");
        double latitude = cluster.i().a;
        double longitude = cluster.i().b;
        // Centers on the cluster's position, using the map's d().b value plus 2.0 (for example
        // 12.0 becomes 14.0).
        googleMap.c(e.f.a.b.e.q.d.n(new LatLng(latitude, longitude), PRGoogleMap.getGoogleMap(this.this$0).d().b + 2.0f));
        // Always returns true for a cluster click.
        return true;
    }
}
