package app.di;

import app.repository.LandmarkRepository;

import io.reactivex.Single;

/**
 * Bounds come in north, south, east, west order (two latitudes, then two longitudes) and go on
 * to LandmarkRepository.searchLandmarks as latFrom, lonFrom, latTo, lonTo.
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
        return searcher.landmarkRepository.searchLandmarks(north, east, south, west, null);
    }
}
