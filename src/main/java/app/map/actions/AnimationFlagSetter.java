/*
 * Two-coordinate callback that ignores both of its arguments and only switches the screen into
 * following-location mode.
 */
package app.map.actions;

import e.a.a.e.d.geo.Coordinate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnimationFlagSetter extends Lambda<Object> implements Function2<Coordinate, Coordinate, Object> {
    public final RouteMapScreen $fragment;

    public AnimationFlagSetter(RouteMapScreen routeMapScreen) {
        // Arity 2 matches the two Coordinate parameters of invoke.
        super(2);
        this.$fragment = routeMapScreen;
    }

    @Override
    public final Object invoke(Coordinate coordinate, Coordinate coordinate2) {
        // The coordinates are never read, so any pair, even the same point twice, has the same
        // effect.
        this.$fragment.setFollowingLocation(true);
        return Unit.INSTANCE;
    }
}
