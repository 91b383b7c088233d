/*
 * Callback that captures an origin and a destination and, when run against a
 * SearchRoutesMapPresenter, passes their latitudes and longitudes to updateBounds.
 */
package app.map.action;

import e.a.a.e.d.geo.Coordinate;
import app.routes.searchmap.SearchRoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FitBoundsAction extends Lambda implements Function1 {
    public final Coordinate origin;
    public final Coordinate destination;

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // Order is origin latitude, destination latitude, origin longitude, destination longitude;
        // for example, origin (1, 2) and destination (3, 4) give updateBounds(1, 3, 2, 4).
        presenter.updateBounds(origin.latitude, destination.latitude, origin.longitude, destination.longitude);
        return Unit.INSTANCE;
    }

    public FitBoundsAction(Coordinate origin, Coordinate destination) {
        super(1);
        this.origin = origin;
        this.destination = destination;
    }
}
