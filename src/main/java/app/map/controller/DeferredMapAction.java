package app.map.controller;

import e.a.a.e.d.geo.Coordinate;

import org.osmdroid.util.BoundingBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the bounds, the animation flag and the callback until the map view can run the zoom.
 */
public final class DeferredMapAction extends Lambda<Unit> implements Function0<Unit> {
    public final BoundingBox $bounds;
    public final MapViewImpl $mapView;
    public final Function2 $callback;
    public final boolean $withAnimation;

    public DeferredMapAction(MapViewImpl mapViewImpl, BoundingBox bounds, boolean withAnimation, Function2<? super Coordinate, ? super Coordinate, Unit> callback) {
        super(0);
        this.$mapView = mapViewImpl;
        this.$bounds = bounds;
        this.$withAnimation = withAnimation;
        this.$callback = callback;
    }

    @Override
    public Unit invoke() {
        // Posting queues the zoom on the view's UI thread to run after current work, instead of
        // running it inline.
        this.$mapView.post(new ZoomToBoundsRunnable(this));
        return Unit.INSTANCE;
    }
}
