/*
 * A two-argument callback that accepts a coordinate pair and does nothing with it. NO_OP is one
 * shared instance for places that need a pair listener with no effect.
 */
package app.map.controller;

import e.a.a.e.d.geo.Coordinate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpPointPairAction extends Lambda implements Function2 {

    public static final NoOpPointPairAction NO_OP = new NoOpPointPairAction();

    @Override public Object invoke(Object first, Object second) {
        Coordinate firstPoint = (Coordinate) first;
        Coordinate secondPoint = (Coordinate) second;
        // Even as a no-op, a null argument throws here, and a non-Coordinate argument fails the
        // casts above.
        Intrinsics.checkNotNullParameter(firstPoint, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(secondPoint, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }

    public NoOpPointPairAction() {
        super(2);
    }
}
