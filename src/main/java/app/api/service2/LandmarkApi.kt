/*
 * Retrofit declaration of landmark operations: create, read, patch and delete single landmarks,
 * query a bounding box or the user's paginated list, and manage a landmark's media. Calls
 * returning Completable discard any response body and only report success or failure.
 */
package app.api.service2

import app.api.dto.LandmarkDTO
import app.api.dto.LandmarksDTO
import app.api.dto.MediaDTO
import app.api.dto.file.CreateLandmarkRequestDTO
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface LandmarkApi {

    @DELETE("landmarks/{landmark-id}")
    fun deleteLandmark(@Path("landmark-id") landmarkId: String): Completable

    @GET("landmarks/{landmark-id}")
    fun getLandmark(@Path("landmark-id") landmarkId: String): Single<LandmarkDTO>

    @DELETE("landmarks/{landmark-id}/medias/{landmark-media-id}")
    fun deleteLandmarkMedia(
        @Path("landmark-id") landmarkId: String,
        @Path("landmark-media-id") landmarkMediaId: String
    ): Completable

    /**
     * The four coordinates bound a rectangle, and each element of types is sent as its own
     * repeated types query parameter, so an empty array adds none.
     */
    @GET("landmarks")
    fun searchLandmarks(
        @Query("min_lat") min_lat: Double,
        @Query("max_lat") max_lat: Double,
        @Query("min_lon") min_lon: Double,
        @Query("max_lon") max_lon: Double,
        @Query("types") types: Array<String>
    ): Single<LandmarksDTO>

    @GET("user/me/landmarks")
    fun getUserLandmarks(
        @Query("cursor") cursor: String
    ): Single<LandmarksDTO>

    /**
     * The path id comes second here, unlike the other landmark calls, so callers pass the body
     * first.
     */
    @PATCH("landmarks/{landmark-id}")
    fun updateLandmark(
        @Body data: CreateLandmarkRequestDTO,
        @Path("landmark-id") landmarkId: String
    ): Single<LandmarkDTO>

    @POST("landmarks")
    fun createLandmark(@Body data: CreateLandmarkRequestDTO): Single<LandmarkDTO>

    @GET("landmarks/{landmark-id}/medias")
    fun getLandmarkMedias(@Path("landmark-id") landmarkId: String): Single<List<MediaDTO>>

    /**
     * Each part in the list becomes a separate multipart section, and callers build the parts with
     * their names and media types.
     */
    @Multipart
    @POST("landmarks/{landmark-id}/medias")
    fun uploadLandmarkMedia(
        @Path("landmark-id") landmarkId: String,
        @Part list: List<MultipartBody.Part>
    ): Completable

}
