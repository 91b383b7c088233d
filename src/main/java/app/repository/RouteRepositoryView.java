package app.repository;

import app.model2.TrackPoint;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * The device's position as the domain sees it: the fixes, the compass headings and the last known
 * position. LocationRepository implements it over the LocationSource.
 */
public interface RouteRepositoryView {
    Flowable<TrackPoint> getRoutes();

    Flowable<Integer> getLastRouteCount();

    Maybe<TrackPoint> getLastRoute();
}
