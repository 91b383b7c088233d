/*
 * Holds two shared two-argument callbacks, IGNORE and IGNORE_OTHER, that take two Coordinate
 * values and do nothing with them beyond checking that neither is null. Both branches behave the
 * same; lambdaId only decides which path runs, and any id other than 0 or 1 throws a
 * NullPointerException.
 */
package unnamed;

import e.a.a.e.d.geo.Coordinate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpBiAction extends Lambda implements Function2 {
    public static final NoOpBiAction IGNORE;
    public static final NoOpBiAction IGNORE_OTHER;
    public final int lambdaId;

    static {
        int i = 0;
        IGNORE = new NoOpBiAction(i);
        int i2 = 1;
        IGNORE_OTHER = new NoOpBiAction(i2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                throw null;
            }
            // The casts throw ClassCastException for arguments that are not Coordinate; a null
            // passes the cast and is caught by the checks below.
            Coordinate firstCoordinate = (Coordinate) first;
            Coordinate secondCoordinate = (Coordinate) second;
            Intrinsics.checkNotNullParameter(firstCoordinate, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(secondCoordinate, "<anonymous parameter 1>");
            return unit;
        }
        Coordinate firstCoordinate = (Coordinate) first;
        Coordinate secondCoordinate = (Coordinate) second;
        Intrinsics.checkNotNullParameter(firstCoordinate, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(secondCoordinate, "<anonymous parameter 1>");
        return unit;
    }

    public NoOpBiAction(int i) {
        // Arity 2 matches invoke taking two arguments.
        super(2);
        this.lambdaId = i;
    }
}
