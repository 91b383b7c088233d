package app.map.cluster;

import android.content.Context;

import w.a0.c.j;
import w.t;

public final class MarkerClusterManager extends e.f.d.a.a.c<MarkerClusterItem> {
    /**
     * No-op default, so a() can always invoke onShown.
     */
    public w.a0.b.a<t> onShown = EmptyCallback.INSTANCE;

    public MarkerClusterManager(Context context, e.f.a.b.j.b googleMap) {
        super(context, googleMap);
        j.e(context, "context");
        j.e(googleMap, "googleMap");
    }

    @Override
    public void a() {
        // onShown runs before the superclass handling, not after it.
        this.onShown.invoke();
        super.a();
    }
}
