package app.map.cluster;

import com.google.android.gms.maps.model.LatLng;

import w.a0.c.j;

/**
 * Cluster item built from a marker. Position, title and snippet are fixed at construction; icon,
 * zIndex and marker stay mutable.
 */
public final class MarkerClusterItem implements e.f.d.a.a.b {
    public e.f.a.b.j.j.f marker;
    public final boolean highlighted;
    public e.f.a.b.j.j.a icon;
    public final LatLng position;
    public final String snippet;
    public final String tag;
    public final String title;
    public float zIndex;

    /**
     * Position, title and snippet are read from the marker once. Later changes to that marker do
     * not reach this item.
     */
    public MarkerClusterItem(e.f.a.b.j.j.f marker, String tag, boolean highlighted) {
        j.e(marker, "marker");
        j.e(tag, "tag");
        this.marker = marker;
        this.tag = tag;
        this.highlighted = highlighted;
        LatLng latLng = marker.a_4;
        j.d(latLng, "marker.position");
        this.position = latLng;
        String markerTitle = marker.b_4;
        j.d(markerTitle, "marker.title");
        this.title = markerTitle;
        String markerSnippet = marker.c;
        j.d(markerSnippet, "marker.snippet");
        this.snippet = markerSnippet;
        this.icon = marker.d;
        this.zIndex = marker.Z1;
    }

    /**
     * Returns the position captured at construction.
     */
    @Override
    public LatLng i() {
        return this.position;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    /**
     * Returns the snippet captured at construction.
     */
    @Override
    public String q() {
        return this.snippet;
    }
}
