/*
 * Loads routes for the box spanned by two coordinates, like MapBoundsUpdater. The difference is
 * that the final argument is the screen's waiting-for-location state.
 */
package app.map.actions;

import e.a.a.e.d.geo.Coordinate;
import app.routes.map.RoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapViewportUpdater extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public final RouteMapScreen $fragment;
    public final Coordinate $from;
    public final Coordinate $to;

    public MapViewportUpdater(RouteMapScreen routeMapScreen, Coordinate from, Coordinate to) {
        super(1);
        this.$fragment = routeMapScreen;
        this.$from = from;
        this.$to = to;
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        // getWaitingForLocation is read when the presenter runs this action, not when the action
        // is built, so a change in between is honoured.
        routesMapPresenter.loadRoutesInBounds(this.$from.latitude, this.$to.latitude, this.$from.longitude, this.$to.longitude, this.$fragment.getWaitingForLocation());
        return Unit.INSTANCE;
    }
}
