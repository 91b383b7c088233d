/*
 * Keeps one LandmarkRepository, null-checked at construction, in a public final field, and has no
 * methods.
 */
package app.di;

import app.repository.LandmarkRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LandmarkHolder {
    public final LandmarkRepository landmarkRepository;

    public LandmarkHolder(LandmarkRepository landmarkRepository) {
        Intrinsics.checkNotNullParameter(landmarkRepository, "landmarkRepository");
        this.landmarkRepository = landmarkRepository;
    }
}
