/*
 * Loads routes for the box spanned by two coordinates, with the last loadRoutesInBounds argument
 * always false.
 */
package app.map.actions;

import e.a.a.e.d.geo.Coordinate;
import app.routes.map.RoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapBoundsUpdater extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public final Coordinate $from;
    public final Coordinate $to;

    public MapBoundsUpdater(Coordinate from, Coordinate to) {
        super(1);
        this.$from = from;
        this.$to = to;
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        // Arguments go as from and to latitude, then from and to longitude, matching
        // FilterApplier's min/max order. Nothing here checks that $from is the lower corner.
        routesMapPresenter.loadRoutesInBounds(this.$from.latitude, this.$to.latitude, this.$from.longitude, this.$to.longitude, false);
        return Unit.INSTANCE;
    }
}
