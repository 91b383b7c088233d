/*
 * Retrofit declaration of route, point-of-interest and stretch calls. Writes to routes, POIs,
 * stretches and POI media are sent as multipart lists built by the caller, while reviews go as
 * JSON. Several reads take a cursor for paging, and two methods take a full @Url, which Retrofit
 * resolves against the base URL instead of using a fixed path.
 */
package app.api.service2

import app.api.dto.MediaDTO
import app.api.dto.PoiDTO
import app.api.dto.ReviewsDTO
import app.api.dto.RouteDTO
import app.api.dto.RoutesDTO
import app.api.dto.StretchDTO
import app.model.dto.file.ReviewRequestDTO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.io.File

interface RouteApi {

    /**
     * Adds a POI under a route and emits the PoiDTO from the response, while updatePoi, deletePoi
     * and addPoiMedia address a POI by its own poi id rather than through the route.
     */
    @Multipart
    @POST("route/{route-id}/poi")
    fun addRoutePoi(
        @Path("route-id") routeId: String,
        @Part list: List<MultipartBody.Part>
    ): Single<PoiDTO>

    @DELETE("route/{route-id}")
    fun deleteRoute(@Path("route-id") routeId: String): Completable

    @Multipart
    @PUT("route/{route-id}")
    fun updateRoute(
        @Path("route-id") routeId: String,
        @Part list: List<MultipartBody.Part>
    ): Single<RouteDTO>

    @Multipart
    @POST("route/{route-id}/stretch")
    fun createRouteStretch(
        @Path("route-id") routeId: String,
        @Part list: List<MultipartBody.Part>
    ): Single<StretchDTO>

    /**
     * An absolute url replaces the base URL entirely, and a relative one is resolved against it.
     */
    @GET
    fun fetchRouteByUrl(@Url url: String): Single<RoutesDTO>

    @DELETE("poi-media/{media-id}")
    fun deletePoiMedia(@Path("media-id") mediaId: String): Completable

    @GET("route/{route-id}/reviews")
    fun getRouteReviews(
        @Path("route-id") routeId: String,
        @Query("cursor") cursor: String
    ): Single<ReviewsDTO>

    /**
     * The nullable Int and Boolean filters are left out of the query when null, so null means no
     * bound. The categories and roles arrays each become repeated keys, and term and cursor are
     * always sent, even when empty.
     */
    @GET("routes")
    fun searchRoutes(
        @Query("min_lat") min_lat: Double,
        @Query("max_lat") max_lat: Double,
        @Query("min_lon") min_lon: Double,
        @Query("max_lon") max_lon: Double,
        @Query("min_distance") minDistance: Int?,
        @Query("max_distance") maxDistance: Int?,
        @Query("min_duration") minDuration: Int?,
        @Query("max_duration") maxDuration: Int?,
        @Query("categories") categories: Array<String>,
        @Query("term") term: String,
        @Query("roles") roles: Array<String>,
        @Query("is_highlighted") isPinned: Boolean?,
        @Query("cursor") cursor: String
    ): Single<RoutesDTO>

    @Headers("Content-Type:application/json")
    @POST("route/{route-id}/review")
    fun postRouteReview(
        @Path("route-id") routeId: String,
        @Body data: ReviewRequestDTO
    ): Completable

    @GET
    fun downloadPointsFile(@Url pointsUrl: String): Observable<File>

    @Multipart
    @PUT("poi/{poi-id}")
    fun updatePoi(
        @Path("poi-id") poiId: String,
        @Part list: List<MultipartBody.Part>
    ): Single<PoiDTO>

    @GET("route/{route-id}")
    fun getRoute(@Path("route-id") routeId: String): Single<RouteDTO>

    @Multipart
    @POST("poi/{poi-id}/media")
    fun addPoiMedia(
        @Path("poi-id") poiId: String,
        @Part list: List<MultipartBody.Part>
    ): Single<MediaDTO>

    @Multipart
    @POST("route")
    fun createRoute(@Part list: List<MultipartBody.Part> ): Single<RouteDTO>

    @DELETE("poi/{poi-id}")
    fun deletePoi(@Path("poi-id") poiId: String): Completable

}
