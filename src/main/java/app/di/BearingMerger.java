/*
 * Pairs a TrackPoint with an Integer for RxJava by storing the Integer as the point's bearing and
 * returning that same point. A null for either input fails the checks.
 */
package app.di;

import app.model2.TrackPoint;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

public final class BearingMerger<T1, T2, R> implements BiFunction {
    public static final BearingMerger INSTANCE = new BearingMerger<>();

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        TrackPoint t1 = (TrackPoint) obj;
        Integer t2 = (Integer) obj2;
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        // The TrackPoint is changed in place and handed back, so a stream that reuses one point
        // keeps overwriting its bearing.
        t1.bearing = t2;
        return t1;
    }
}
