/*
 * Describes one track line to draw: an iterator of TrackPoints, a color, a width flag, an id,
 * optional ZoomOptions and a callback that takes a String. The full constructor checks the points,
 * id and callback. The mask constructor swaps in PolylineNoOpCallback when bit 32 is set, which
 * the short constructor always does.
 */
package e.a.a.e.d.geo;

import app.model2.TrackPoint;
import e.a.a.e.zoom.ZoomOptions;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final public class Polyline {

    /**
     * An Iterator can be walked only once, so whoever consumes points uses it up; equality relies
     * on the iterator's own equals and does not walk the points.
     */
    public final Iterator<TrackPoint> points;


    public final int color;

    public final boolean wider;

    public final String id;

    /**
     * zoom is not null-checked and may be null; equals, hashCode and toString all handle that
     * case.
     */
    public final ZoomOptions zoom;

    public final Function1<String, Unit> callback;

    public Polyline(final Iterator<TrackPoint> points_list, final int color, final boolean wider, final String id, final ZoomOptions zoom,
            final Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(points_list, "points_list");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.points = points_list;
        this.color = color;
        this.wider = wider;
        this.id = id;
        this.zoom = zoom;
        // The cast only narrows the wildcard type; the same object is stored.
        this.callback = (Function1<String, Unit>) callback;
    }

    /**
     * With the no-op callback.
     */
    public Polyline(final Iterator<TrackPoint> points_list, final int color, final boolean wider, final String id, final ZoomOptions zoom) {
        this(points_list, color, wider, id, zoom, null, 32);
    }

    // a set bit 32 in mask replaces the callback with a no-op
    public Polyline(final Iterator<TrackPoint> points_list, final int color, final boolean wider, final String id, final ZoomOptions zoom,
            Function1 callback, int mask) {
        // With bit 32 clear, the given callback must be non-null or the delegated check fails.
        this(points_list, color, wider, id, zoom, (mask & 32) != 0 ? PolylineNoOpCallback.INSTANCE : callback);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Polyline)) {
            return false;
        }
        Polyline other = (Polyline) object;
        return Intrinsics.areEqual(points, other.points) && color == other.color && wider == other.wider && Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(zoom, other.zoom) && Intrinsics.areEqual(callback,
                other.callback);
    }

    @Override
    public int hashCode() {
        return (((((points != null ? points.hashCode() : 0) * 31 + color) * 31 + (wider ? 1 : 0)) * 31 + (id != null ? id.hashCode() : 0)) * 31
                + (zoom != null ? zoom.hashCode() : 0)) * 31 + (callback != null ? callback.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PRPolyline(points_list=" + points + ", color=" + color + ", wider=" + wider + ", id=" + id + ", zoom=" + zoom + ", callback=" +
                callback + ")";
    }
}
