package app.repository;

import app.model2.CreateLandmarkRequest;
import app.model2.Landmark;
import app.model2.LandmarkBase;
import app.model2.Media;
import java.util.List;

/**
 * Landmark operations, each returned as a deferred result.
 */
public interface LandmarkRepository {
    o4.a.a addMedia(String landmarkId, Media media);

    o4.a.o<Landmark> createLandmark(CreateLandmarkRequest landmarkRequest, List<Media> list);

    o4.a.o<Landmark> editLandmark(CreateLandmarkRequest landmarkRequest, String landmarkId);

    o4.a.o<Landmark> getLandmark(String landmarkId);

    o4.a.a deleteLandmark(String landmarkId);

    o4.a.a deleteLandmarkMedia(String landmarkId, String landmarkMediaId);

    /**
     * Lists landmarks for one country code.
     */
    o4.a.o<List<LandmarkBase>> retrieveLandmarks(String countryCode);

    /**
     * Searches the area between two corners, one given by the from-coordinates and one by the
     * to-coordinates, limited to the given categories.
     */
    o4.a.o<List<LandmarkBase>> searchLandmarks(double latFrom, double lonFrom, double latTo, double lonTo, String[] landmarkCategories);
}
