package app.di;

import app.repository.LandmarkRepository;

/**
 * Same shape as LandmarkInteractor: just the LandmarkRepository in a public field.
 */
public final class LandmarkHolder {
    public final LandmarkRepository landmarkRepository;

    public LandmarkHolder(LandmarkRepository landmarkRepository) {
        w.a0.c.j.e(landmarkRepository, "landmarkRepository");
        this.landmarkRepository = landmarkRepository;
    }
}
