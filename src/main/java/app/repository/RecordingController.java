package app.repository;

import app.model2.Poi;
import app.model2.Route;
import app.model2.RouteInfo;
import app.model2.TrackPoint;
import app.model.RecorderState;
import app.util.PoiItem;
import java.util.List;

/**
 * Recording session operations, bound to RecordingTrackEngine by ControllerKey2. restoreRoute is
 * the only member that returns nothing.
 */
public interface RecordingController {
    o4.a.f<Integer> getAltitude();

    o4.a.f<Integer> getDistance();

    o4.a.o<Long> stop();

    o4.a.f<Float> getSpeed();

    o4.a.o<List<PoiItem>> getRouteItems();

    o4.a.o<List<Poi>> getPois();

    o4.a.a addPoi(Poi poi);

    o4.a.f<RecorderState> getState();

    o4.a.a start();

    o4.a.a resume();

    o4.a.h<Long> getPendingRouteId();

    o4.a.f<Integer> getDuration();

    o4.a.h<Route> getFollowedRoute();

    o4.a.f<Integer> getElevation();

    o4.a.a cancel();

    o4.a.o<RouteInfo> getRouteInfo();

    o4.a.a updateRouteInfo(RouteInfo routeInfo);

    o4.a.a follow(Route route);

    /**
     * Takes only a route id, whereas follow takes a whole Route.
     */
    o4.a.a continueTrack(long routeId);

    void restoreRoute();

    o4.a.f<Integer> getElevationUp();

    o4.a.f<Integer> getElevationDown();

    o4.a.f<TrackPoint> pointUpdates();
}
