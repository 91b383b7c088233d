package app.di;

import app.repository.RecordingController;
import app.repository.RouteApi;
import app.repository.RouteRepositoryView;
import app.core.data.repository.model.Poi;
import app.model.RecorderState;

/**
 * Binds recording actions to one RecordingController; building an instance can itself trigger
 * recovery, so construction has side effects.
 */
public final class RoutePoiInteractor {
    public final RecordingController currentRouteRepository;
    public final l4.a.d.d.a environment;
    public final RouteRepositoryView locationRepository;
    public final RouteApi routeRepository;

    public RoutePoiInteractor(l4.a.d.d.a environment, RouteRepositoryView locationRepository, RouteApi routeRepository, RecordingController recordingController) {
        w.a0.c.j.e(environment, "environment");
        w.a0.c.j.e(locationRepository, "locationRepository");
        w.a0.c.j.e(routeRepository, "routeRepository");
        w.a0.c.j.e(recordingController, "currentRouteRepository");
        this.environment = environment;
        this.locationRepository = locationRepository;
        this.routeRepository = routeRepository;
        this.currentRouteRepository = recordingController;
        // Created for the "recover" environment: restore the interrupted recording
        String str = environment.a;
        // recover() runs inside the constructor, before addPoi or observeRouteState can be called
        // on this instance.
        if ((w.a0.c.j.a(str, "recover") ? str : null) != null) {
            recordingController.recover();
        }
    }

    public final o4.a.a addPoi(Poi poi) {
        w.a0.c.j.e(poi, "poi");
        return currentRouteRepository.add(poi);
    }

    public final o4.a.f<RecorderState> observeRouteState() {
        return currentRouteRepository.getState();
    }
}
