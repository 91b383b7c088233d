/*
 * Exposes location streams from a RouteRepositoryView. One stream has a bearing merged in and the
 * other is passed through as the repository gives it.
 */
package app.di;

import app.repository.RouteRepositoryView;
import app.model2.TrackPoint;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

public final class LocationInteractor {
    public final RouteRepositoryView locationRepository;

    public LocationInteractor(RouteRepositoryView locationRepository) {
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        this.locationRepository = locationRepository;
    }

    // Attaches the latest bearing to every location update
    public final Flowable<TrackPoint> observeLocationWithBearing() {
        // combineLatest emits nothing until getRoutes and getLastRouteCount have each emitted.
        // After that, every new item from either side passes the newest pair to BearingMerger, so
        // a new count rewrites the bearing on the same latest TrackPoint object.
        return Flowable.combineLatest(
                locationRepository.getRoutes(),
                locationRepository.getLastRouteCount(),
                BearingMerger.INSTANCE
        );
    }

    /**
     * Returns getLastRoute unchanged, with no bearing attached.
     */
    public final Maybe<TrackPoint> observeLocationUpdates() {
        return locationRepository.getLastRoute();
    }
}
