package app.map.controller;

import com.jalbeto.android.commons.maps.PRGoogleMap;

import e.a.a.e.d.geo.Bounds;
import e.a.a.e.d.geo.Coordinate;

import w.t;

public final class BoundsChangedListener implements e.f.a.b.j.b.a {
    public final w.a0.b.p $onIdle;
    public final PRGoogleMap this$0;

    public BoundsChangedListener(PRGoogleMap pRGoogleMap, w.a0.b.p<? super Coordinate, ? super Coordinate, t> onIdle) {
        this.this$0 = pRGoogleMap;
        this.$onIdle = onIdle;
    }

    /**
     * Reads the current bounds and passes northeast first, then southwest, to onIdle.
     */
    @Override
    public void a() {
        Bounds bounds = this.this$0.getBounds();
        this.$onIdle.invoke(bounds.northeast, bounds.southwest);
    }

    @Override
    public void b() {
    }
}
