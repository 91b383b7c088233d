package app.map.controller;

import e.a.a.e.d.geo.Coordinate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton two-coordinate function that only rejects null arguments and does nothing
 * else. Its type matches MapController's Function2 callbacks, so it fits slots where no reaction
 * is wanted.
 */
public final class NoOpPairAction extends Lambda<Unit> implements Function2<Coordinate, Coordinate, Unit> {
    public static final NoOpPairAction INSTANCE = new NoOpPairAction();

    public NoOpPairAction() {
        super(2);
    }

    @Override
    public Unit invoke(Coordinate coordinate, Coordinate coordinate2) {
        Intrinsics.checkNotNullParameter(coordinate, "x");
        Intrinsics.checkNotNullParameter(coordinate2, "n");
        return Unit.INSTANCE;
    }
}
