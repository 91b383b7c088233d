/*
 * Contract for landmark operations as RxJava types: Single for calls that yield one landmark or a
 * list of landmark summaries, Completable for deletes and for attaching media. Listing works
 * either by country code or by two lat/lon corners plus category filters.
 */
package app.repository;

import app.model2.CreateLandmarkRequest;
import app.model2.Landmark;
import app.model2.LandmarkBase;
import app.model2.Media;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface LandmarkRepository {
    Completable addMedia(String landmarkId, Media media);

    Single<Landmark> createLandmark(CreateLandmarkRequest landmarkRequest, List<Media> list);

    Single<Landmark> editLandmark(CreateLandmarkRequest landmarkRequest, String landmarkId);

    Single<Landmark> getLandmark(String landmarkId);

    Completable deleteLandmark(String landmarkId);

    Completable deleteLandmarkMedia(String landmarkId, String landmarkMediaId);

    Single<List<LandmarkBase>> retrieveLandmarks(String countryCode);

    Single<List<LandmarkBase>> searchLandmarks(double latFrom, double lonFrom, double latTo, double lonTo, String[] landmarkCategories);
}
