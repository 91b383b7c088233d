package app.di;

import app.repository.RouteRepositoryView;
import app.model2.TrackPoint;

/**
 * Thin wrapper over one RouteRepositoryView; every stream it hands out comes straight from that
 * repository.
 */
public final class LocationInteractor {
    public final RouteRepositoryView locationRepository;

    public LocationInteractor(RouteRepositoryView locationRepository) {
        w.a0.c.j.e(locationRepository, "locationRepository");
        this.locationRepository = locationRepository;
    }

    // Attaches the latest bearing to every location update
    public final o4.a.f<TrackPoint> observeLocationWithBearing() {
        // BearingMerger gets getRoutes items first and getLastRouteCount items second; swapping
        // the two sources breaks its casts.
        return o4.a.f.d(
                locationRepository.getRoutes(),
                locationRepository.getLastRouteCount(),
                BearingMerger.INSTANCE
        );
    }

    public final o4.a.h<TrackPoint> observeLocationUpdates() {
        return locationRepository.getLastRoute();
    }
}
