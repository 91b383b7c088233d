/*
 * Callback that captures two coordinates and, when run against a SearchRoutesMapPresenter, hands
 * their latitudes and longitudes to updateBounds.
 */
package app.map.action;

import e.a.a.e.d.geo.Coordinate;
import app.routes.searchmap.SearchRoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FitAltBoundsAction extends Lambda implements Function1 {
    public final Coordinate source;
    public final Coordinate target;

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // Latitudes come first, then longitudes, with source before target in each pair; for
        // example, source (10, 20) and target (30, 40) call updateBounds(10, 30, 20, 40).
        presenter.updateBounds(source.latitude, target.latitude, source.longitude, target.longitude);
        return Unit.INSTANCE;
    }

    public FitAltBoundsAction(Coordinate source, Coordinate target) {
        super(1);
        this.source = source;
        this.target = target;
    }
}
