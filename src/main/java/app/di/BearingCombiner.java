/*
 * Combines a TrackPoint with an Integer for RxJava by writing the Integer into the point's bearing
 * field and returning that same point. Both inputs must be non-null.
 */
package app.di;

import app.model2.TrackPoint;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

public final class BearingCombiner<T1, T2, R> implements BiFunction {
    public static final BearingCombiner INSTANCE = new BearingCombiner<>();

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        TrackPoint t1 = (TrackPoint) obj;
        Integer t2 = (Integer) obj2;
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        // The point is changed in place, not copied, so every holder of this TrackPoint sees the
        // new bearing.
        t1.bearing = t2;
        return t1;
    }
}
