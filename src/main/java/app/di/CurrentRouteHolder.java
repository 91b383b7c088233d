package app.di;

import app.repository.RecordingController;

/**
 * Holds a RecordingController under the name currentRouteRepository and adds no behaviour.
 */
public final class CurrentRouteHolder {
    public final RecordingController currentRouteRepository;

    public CurrentRouteHolder(RecordingController recordingController) {
        w.a0.c.j.e(recordingController, "currentRouteRepository");
        this.currentRouteRepository = recordingController;
    }
}
