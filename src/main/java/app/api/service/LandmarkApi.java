package app.api.service;

import java.util.List;

import app.api.dto.LandmarkDTO;
import app.api.dto.LandmarksDTO;
import app.api.dto.MediaDTO;
import app.api.dto.file.CreateLandmarkRequestDTO;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Provides operation for landmark endpoints
 */
public interface LandmarkApi {
    /**
     * Delete landmark with id: landmarkId
     *
     * @param landmarkId id of the landmark to delete
     */
    Completable deleteLandmark(String landmarkId);

    /**
     * Get landmark with id : landmarkId
     *
     * @param landmarkId id of the landmark to get
     */
    Single<LandmarkDTO> getLandmark(String landmarkId);

    /**
     * Delete photo of the landmark
     *
     * @param landmarkId id of the landmark
     * @param landmarkMediaId id of the media of the landmark
     */
    Completable deleteLandmarkMedia(String landmarkId, String landmarkMediaId);

    /**
     * Gets the nearby landmarks of the location
     *
     * @param south out of bound location
     * @param west out of bound location
     * @param north out of bound location
     * @param east out of bound location
     * @param categories categories to be searched
     * @return list of landmarks
     */
    Single<LandmarksDTO> searchLandmarksInArea(double south,
                                                  double west,
                                                  double north,
                                                  double east,
                                                  String[] categories);

    /**
     * Gets the list of all the landmarks created by the user
     *
     * @param userId logged in users id
     * @return list of landmarks
     */
    Single<LandmarksDTO> searchLandmarks(String userId);

    /**
     * Update the info of the landmark for the landmark with id : landmarkId
     *
     * @param landmarkRequest contains the details to be updated for the landmark
     * @param landmarkId id of the landmark to update
     */
    Single<LandmarkDTO> updateLandmark(CreateLandmarkRequestDTO landmarkRequest,
                                           String landmarkId);

    /**
     * Create new landmark
     *
     * @param landmarkRequest details to create landmark.
     */
    Single<LandmarkDTO> createLandmark(CreateLandmarkRequestDTO landmarkRequest);

    /**
     * gets the media from landmark.
     *
     * @param landmarkId landmark's id.
     */
    Single<List<MediaDTO>> getLandmarkMedia(String landmarkId);

    /**
     * Adds media files to a landmark
     *
     * @param landmarkId Id of the landmark to which files belong
     * @param mediaDTO contains media file to upload
     */
    Completable addLandmarkMedia(String landmarkId, MediaDTO mediaDTO);
}
