package app.map.controller;

import e.a.a.e.d.geo.Coordinate;

import w.a0.b.p;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Two-coordinate listener that does nothing with its arguments. Use the shared INSTANCE.
 */
public final class NoOpPairListener extends l implements p<Coordinate, Coordinate, t> {
    public static final NoOpPairListener INSTANCE = new NoOpPairListener();

    @Override
    public t invoke(Coordinate coordinate, Coordinate coordinate2) {
        j.e(coordinate, "x");
        j.e(coordinate2, "n");
        return t.a;
    }

    public NoOpPairListener() {
        super(2);
    }
}
