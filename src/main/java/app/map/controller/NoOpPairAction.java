package app.map.controller;

import e.a.a.e.d.geo.Coordinate;

import w.a0.b.p;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Two-coordinate callback that ignores both values. Use the shared INSTANCE.
 */
public final class NoOpPairAction extends l implements p<Coordinate, Coordinate, t> {
    public static final NoOpPairAction INSTANCE = new NoOpPairAction();

    public NoOpPairAction() {
        super(2);
    }

    @Override
    public t invoke(Coordinate coordinate, Coordinate coordinate2) {
        j.e(coordinate, "x");
        j.e(coordinate2, "n");
        return t.a;
    }
}
