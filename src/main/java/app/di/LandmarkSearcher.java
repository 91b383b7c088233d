package app.di;

import app.repository.LandmarkRepository;

import io.reactivex.Single;

/**
 * Bounds are passed through in north, south, east, west order.
 */
public final class LandmarkSearcher {
    public final LandmarkRepository landmarkRepository;

    public LandmarkSearcher(LandmarkRepository landmarkRepository) {
        this.landmarkRepository = landmarkRepository;
    }

    // Default-arguments stub: the string array is ignored and null is passed on.
    public static Single searchLandmarks$default(LandmarkSearcher searcher, double north, double south, double east, double west, String[] values, int mask) {
        int masked = mask & 0x10;
        // The searcher must be non-null, or this throws NullPointerException.
        return searcher.landmarkRepository.getLandmarks(north, south, east, west, null);
    }
}
