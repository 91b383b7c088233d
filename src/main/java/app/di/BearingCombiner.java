package app.di;

import app.model2.TrackPoint;

/**
 * Same body as BearingMerger: writes the Integer into t1.bearing in place and returns t1 itself,
 * not a copy.
 */
public final class BearingCombiner<T1, T2, R> implements o4.a.w.b {
    public static final BearingCombiner INSTANCE = new BearingCombiner<>();

    @Override // o4.a.w.b
    public final Object a(Object obj, Object obj2) {
        TrackPoint t1 = (TrackPoint) obj;
        Integer t2 = (Integer) obj2;
        w.a0.c.j.e(t1, "t1");
        w.a0.c.j.e(t2, "t2");
        t1.bearing = t2;
        return t1;
    }
}
