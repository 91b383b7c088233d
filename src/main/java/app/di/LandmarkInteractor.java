/*
 * Holds a LandmarkRepository in a public final field, rejects null at construction, and defines no
 * further behavior.
 */
package app.di;

import app.repository.LandmarkRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LandmarkInteractor {
    public final LandmarkRepository landmarkRepository;

    public LandmarkInteractor(LandmarkRepository landmarkRepository) {
        Intrinsics.checkNotNullParameter(landmarkRepository, "landmarkRepository");
        this.landmarkRepository = landmarkRepository;
    }
}
