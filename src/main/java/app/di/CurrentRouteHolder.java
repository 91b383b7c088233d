/*
 * Holds a RecordingController under the name currentRouteRepository and adds no behaviour; a null
 * argument throws from checkNotNullParameter in the constructor.
 */
package app.di;

import app.repository.RecordingController;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentRouteHolder {
    public final RecordingController currentRouteRepository;

    public CurrentRouteHolder(RecordingController recordingController) {
        Intrinsics.checkNotNullParameter(recordingController, "currentRouteRepository");
        this.currentRouteRepository = recordingController;
    }
}
