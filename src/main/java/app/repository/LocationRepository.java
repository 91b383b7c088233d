/*
 * Adapts LocationSource to RouteRepositoryView. The position stream and the default position are
 * each converted to TrackPoints by one PointGpsMapper, while the Integer stream passes through
 * unchanged.
 */
package app.repository;

import app.location.LocationSource;
import app.model2.TrackPoint;
import app.route.mapper.PointGpsMapper;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import kotlin.jvm.internal.Intrinsics;

/**
 * The positions of the LocationSource as TrackPoints.
 */
public final class LocationRepository implements RouteRepositoryView {
    public final LocationSource locationSource;
    public final PointGpsMapper pointMapper = new PointGpsMapper();

    public LocationRepository(LocationSource locationSource) {
        Intrinsics.checkNotNullParameter(locationSource, "locationSource");
        this.locationSource = locationSource;
    }

    @Override
    public Flowable<TrackPoint> getRoutes() {
        return locationSource.observeLocations().map(pointMapper::toPointGps);
    }

    @Override
    public Flowable<Integer> getLastRouteCount() {
        // No mapping here: observeRandomHeadings values are emitted as they come.
        return locationSource.observeRandomHeadings();
    }

    @Override
    public Maybe<TrackPoint> getLastRoute() {
        // An empty Maybe stays empty, because map runs only when a default location exists.
        return locationSource.getDefaultLocation().map(pointMapper::toPointGps);
    }
}
