/*
 * Adds points of interest to the current recording and exposes the recorder's state, and both
 * methods simply delegate to a RecordingController. The constructor also reads the string field a
 * of the environment object. When that value is "recover", it calls restoreRoute on the controller
 * before any method of this object can run.
 */
package app.di;

import app.repository.RecordingController;
import app.repository.RouteApi;
import app.repository.RouteRepositoryView;
import app.model2.Poi;
import app.model.RecorderState;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public final class RoutePoiInteractor {
    public final RecordingController currentRouteRepository;
    public final l4.a.d.d.a environment;
    public final RouteRepositoryView locationRepository;
    public final RouteApi routeRepository;

    public RoutePoiInteractor(l4.a.d.d.a environment, RouteRepositoryView locationRepository, RouteApi routeRepository, RecordingController recordingController) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        Intrinsics.checkNotNullParameter(recordingController, "currentRouteRepository");
        this.environment = environment;
        this.locationRepository = locationRepository;
        this.routeRepository = routeRepository;
        this.currentRouteRepository = recordingController;
        // Created for the "recover" environment: restore the interrupted recording
        String str = environment.a;
        // The expression yields str only when str equals "recover". Any other value, including
        // null, skips restoreRoute, so each construction restores at most once.
        if ((Intrinsics.areEqual(str, "recover") ? str : null) != null) {
            recordingController.restoreRoute();
        }
    }

    public final Completable addPoi(Poi poi) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        // Returns the controller's Completable for the point as is, so whether and when the point
        // is stored is up to the controller.
        return currentRouteRepository.addPoi(poi);
    }

    public final Flowable<RecorderState> observeRouteState() {
        // Passes the controller's state Flowable through without any filtering or mapping.
        return currentRouteRepository.getState();
    }
}
