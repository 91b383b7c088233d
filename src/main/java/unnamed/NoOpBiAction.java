package unnamed;

import e.a.a.e.d.geo.Coordinate;
import w.a0.c.j;
import w.a0.c.l;

/**
 * Two shared two-argument actions that take a pair of Coordinates and do nothing with them. Both
 * variants behave the same and return the same result.
 */
public final class NoOpBiAction extends l implements w.a0.b.p {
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
        w.t unit = w.t.a;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                throw null;
            }
            // An argument that is not a Coordinate fails here with ClassCastException before
            // anything is returned.
            Coordinate firstCoordinate = (Coordinate) first;
            Coordinate secondCoordinate = (Coordinate) second;
            j.e(firstCoordinate, "<anonymous parameter 0>");
            j.e(secondCoordinate, "<anonymous parameter 1>");
            return unit;
        }
        Coordinate firstCoordinate = (Coordinate) first;
        Coordinate secondCoordinate = (Coordinate) second;
        j.e(firstCoordinate, "<anonymous parameter 0>");
        j.e(secondCoordinate, "<anonymous parameter 1>");
        return unit;
    }

    public NoOpBiAction(int i) {
        super(2);
        this.lambdaId = i;
    }
}
