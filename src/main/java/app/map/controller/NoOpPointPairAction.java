package app.map.controller;

import e.a.a.e.d.geo.Coordinate;

public final class NoOpPointPairAction extends w.a0.c.l implements w.a0.b.p {

    /**
     * Shared instance for callers that need a point-pair callback but want no reaction to it.
     */
    public static final NoOpPointPairAction NO_OP = new NoOpPointPairAction();

    @Override public Object invoke(Object first, Object second) {
        Coordinate firstPoint = (Coordinate) first;
        Coordinate secondPoint = (Coordinate) second;
        w.a0.c.j.e(firstPoint, "<anonymous parameter 0>");
        w.a0.c.j.e(secondPoint, "<anonymous parameter 1>");
        return w.t.a;
    }

    public NoOpPointPairAction() {
        super(2);
    }
}
