package app.di;

import app.model2.TrackPoint;

/**
 * Mutates and returns the incoming TrackPoint, so every holder of that point sees the new bearing.
 */
public final class BearingMerger<T1, T2, R> implements o4.a.w.b {
    public static final BearingMerger INSTANCE = new BearingMerger<>();

    @Override // o4.a.w.b
    public final Object a(Object obj, Object obj2) {
        // Argument order is fixed: TrackPoint first, Integer second, or the casts throw
        // ClassCastException.
        TrackPoint t1 = (TrackPoint) obj;
        Integer t2 = (Integer) obj2;
        w.a0.c.j.e(t1, "t1");
        w.a0.c.j.e(t2, "t2");
        t1.bearing = t2;
        return t1;
    }
}
