package app.di;

import app.repository.LandmarkRepository;

/**
 * Holds the LandmarkRepository only; no behaviour is defined here.
 */
public final class LandmarkInteractor {
    public final LandmarkRepository landmarkRepository;

    public LandmarkInteractor(LandmarkRepository landmarkRepository) {
        w.a0.c.j.e(landmarkRepository, "landmarkRepository");
        this.landmarkRepository = landmarkRepository;
    }
}
