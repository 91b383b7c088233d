/*
 * Declares a recorder's API in RxJava types. Flowables stream live values such as altitude,
 * distance, speed, duration, paused time, elevation, state and track points. Singles and Maybes
 * answer one-off queries, and Completables carry commands such as pause, resume, cancel and
 * follow.
 */
package app.repository;

import app.model2.Poi;
import app.model2.Route;
import app.model2.RouteInfo;
import app.model2.TrackPoint;
import app.model.RecorderState;
import app.tracking.PoiItem;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface RecordingController {
    Flowable<Integer> getAltitude();

    Flowable<Integer> getDistance();

    /**
     * stop yields a Long rather than completing without a value.
     */
    Single<Long> stop();

    Flowable<Float> getSpeed();

    Single<List<PoiItem>> getRouteItems();

    Single<List<Poi>> getPois();

    Completable addPoi(Poi poi);

    Flowable<RecorderState> getState();

    Completable pause();

    Completable resume();

    Maybe<Long> getPendingRouteId();

    Flowable<Integer> getDuration();

    Maybe<Route> getFollowedRoute();

    Flowable<Integer> getPaused();

    Completable cancel();

    Single<RouteInfo> getRouteInfo();

    Completable updateRouteInfo(RouteInfo routeInfo);

    Completable follow(Route route);

    /**
     * Takes a primitive long route id, not an object.
     */
    Completable continueTrack(long routeId);

    /**
     * The only member that returns void instead of an Rx type.
     */
    void restoreRoute();

    Flowable<Integer> getElevationUp();

    Flowable<Integer> getElevationDown();

    Flowable<TrackPoint> pointUpdates();
}
