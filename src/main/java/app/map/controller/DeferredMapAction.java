/*
 * Function that, when invoked, posts a ZoomToBoundsRunnable to the map view instead of acting at
 * once. The bounds, animation flag and callback are stored for that runnable to read when the
 * view's message queue runs it.
 */
package app.map.controller;

import e.a.a.e.d.geo.Coordinate;

import w.a0.b.p;
import w.a0.c.l;
import w.t;

public final class DeferredMapAction extends l implements w.a0.b.a<t> {
    public final s4.d.f.a $bounds;
    public final MapViewImpl $mapView;
    public final p $callback;
    public final boolean $withAnimation;

    public DeferredMapAction(MapViewImpl mapViewImpl, s4.d.f.a bounds, boolean withAnimation, p<? super Coordinate, ? super Coordinate, t> callback) {
        super(0);
        this.$mapView = mapViewImpl;
        this.$bounds = bounds;
        this.$withAnimation = withAnimation;
        this.$callback = callback;
    }

    @Override
    public t invoke() {
        this.$mapView.post(new ZoomToBoundsRunnable(this));
        return t.a;
    }
}
