/*
 * Implements the app-facing LandmarkApi over the Retrofit proxy app.api.service2.LandmarkApi,
 * which the constructor creates once through RetrofitClient.create. Every call therefore goes
 * through the shared OkHttp client and its interceptor. No method subscribes or adds scheduling;
 * each returns the service's Single or Completable for the caller to run.
 */
package app.api.service;

import android.annotation.SuppressLint;

import java.util.List;

import app.api.client.RetrofitClient;
import app.api.dto.LandmarkDTO;
import app.api.dto.LandmarksDTO;
import app.api.dto.MediaDTO;
import app.api.dto.file.CreateLandmarkRequestDTO;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Reflection;

/**
 * Forwards each call to the Retrofit LandmarkApi; several methods reach service calls with different names.
 */
@SuppressLint("CheckResult")
public final class LandmarkRepository implements LandmarkApi {

    public final app.api.service2.LandmarkApi landmarkService;

    public LandmarkRepository(RetrofitClient retrofitClient) {
        landmarkService = (app.api.service2.LandmarkApi) retrofitClient.create(
                Reflection.getOrCreateKotlinClass(app.api.service2.LandmarkApi.class));
    }

    @Override
    public Completable deleteLandmark(String landmarkId) {
        return landmarkService.deleteLandmark(landmarkId);
    }

    @Override
    public Single<LandmarkDTO> getLandmark(String landmarkId) {
        return landmarkService.getLandmark(landmarkId);
    }

    @Override
    public Completable deleteLandmarkMedia(String landmarkId, String landmarkMediaId) {
        return landmarkService.deleteLandmarkMedia(landmarkId, landmarkMediaId);
    }

    /**
     * All four bounds are doubles, so swapping them still compiles; they must reach the service in
     * south, north, west, east order (min_lat, max_lat, min_lon, max_lon).
     */
    @Override
    public Single<LandmarksDTO> searchLandmarksInArea(double south,
                                                         double west,
                                                         double north,
                                                         double east,
                                                         String[] categories) {
        // For example, a box with south 10, west 20, north 11 and east 21 reaches the service as
        // 10, 11, 20, 21.
        return landmarkService.searchLandmarks(south, north, west, east, categories);
    }

    @Override
    public Single<LandmarksDTO> searchLandmarks(String userId) {
        // This lists one user's landmarks through getUserLandmarks rather than searching an area.
        return landmarkService.getUserLandmarks(userId);
    }

    @Override
    public Single<LandmarkDTO> updateLandmark(CreateLandmarkRequestDTO landmarkRequest,
                                                  String landmarkId) {
        // The request DTO comes first and the id second, the same order as the service call.
        return landmarkService.updateLandmark(landmarkRequest, landmarkId);
    }

    @Override
    public Single<LandmarkDTO> createLandmark(CreateLandmarkRequestDTO landmarkRequest) {
        return landmarkService.createLandmark(landmarkRequest);
    }

    @Override
    public Single<List<MediaDTO>> getLandmarkMedia(String landmarkId) {
        // Forwards to the service's getLandmarkMedias.
        return landmarkService.getLandmarkMedias(landmarkId);
    }

    @Override
    public Completable addLandmarkMedia(String landmarkId, MediaDTO mediaDTO) {
        // The MediaDTO builds a multipart body, and only its list of parts is passed to
        // uploadLandmarkMedia. A null mediaDTO throws NullPointerException before any request is
        // made.
        return landmarkService.uploadLandmarkMedia(landmarkId, mediaDTO.buildMultipartBody().parts());
    }
}
