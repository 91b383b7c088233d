/*
 * Retrofit declaration of user calls covering profiles, follows, policies, subscription, wishlist
 * and password recovery. Paths under user/me take no user id, while user/{user-id} paths target a
 * user by id. Most list reads take a cursor query string for paging, and fetchUsersByUrl and
 * fetchPoliciesByUrl accept a full URL instead of a path.
 */
package app.api.service2

import app.api.dto.EmailRequestDTO
import app.api.dto.PasswordRequestDTO
import app.api.dto.PoliciesDTO
import app.api.dto.ProfileDTO
import app.api.dto.RouteBasicDTO
import app.api.dto.RoutesDTO
import app.api.dto.SubscriptionDTO
import app.api.dto.UserDTO
import app.api.dto.UserRelationshipDTO
import app.api.dto.UsersDTO
import io.reactivex.Completable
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

interface UserApi {

    /**
     * The cursor is always sent, so an empty string still produces a cursor query parameter with
     * no value.
     */
    @GET("user/{user-id}/routes")
    fun getUserRoutes(
        @Path("user-id") userId: String,
        @Query("cursor") cursor: String
    ): Single<RoutesDTO>


    @GET("user/me/following")
    fun getFollowing(
        @Query("cursor") cursor: String
    ): Single<UsersDTO>


    @DELETE("user/{user-id}/follow")
    fun unfollowUser(
        @Path("user-id") userId: String
    ): Completable


    @GET("user/{user-id}")
    fun getUser(@Path("user-id") userId: String): Single<UserDTO>


    @GET("user/me/followed-by")
    fun getFollowers(
        @Query("cursor") cursor: String
    ): Single<UsersDTO>


    /**
     * Retrofit replaces the relative path with this URL, resolving it against the base URL if it
     * is not absolute, and the body must parse as UsersDTO.
     */
    @GET
    fun fetchUsersByUrl(@Url url: String): Single<UsersDTO>


    @GET("user/search")
    fun searchUsers(
        @Query("term") term: String,
        @Query("cursor") cursor: String
    ): Single<UsersDTO>


    @GET("user/{user-id}/relationship")
    fun getUserRelationship(
        @Path("user-id") userId: String,
        @Query("cursor") cursor: String
    ): Single<UserRelationshipDTO>

    @GET("user/me/policies")
    fun getUserPolicies(@Query("cursor") cursor: String): Single<PoliciesDTO>

    @GET("user/me/following/routes")
    fun getFollowedRoutes(@Query("cursor") cursor: String): Single<RoutesDTO>

    /**
     * Follow and unfollow share the user/{user-id}/follow path and differ only by POST and DELETE,
     * and this POST sends no body despite the JSON header.
     */
    @Headers("Content-Type:application/json")
    @POST("user/{user-id}/follow")
    fun followUser(@Path("user-id") userId: String): Completable

    @GET("user/me/subscription")
    fun getSubscription(): Single<SubscriptionDTO>

    @GET("user/me")
    fun getCurrentUser(): Single<ProfileDTO>

    @DELETE("user/me/picture")
    fun deleteProfilePicture(): Completable

    @Headers("Content-Type:application/json")
    @PUT("user/me")
    fun updateCurrentUser(@Body data: UserDTO): Single<ProfileDTO>

    @GET("user/me/routes")
    fun getMyRoutes(): Single<List<RouteBasicDTO>>

    /**
     * Each part becomes one section of the multipart request, and the call emits the ProfileDTO
     * from the response.
     */
    @Multipart
    @POST("user/me/picture")
    fun uploadProfilePicture(@Part part: List<MultipartBody.Part>): Single<ProfileDTO>

    @Headers("Content-Type:application/json")
    @POST("user/me/wishlist/{route-id}")
    fun addToWishlist(@Path("route-id") routeId: String): Completable

    @DELETE("user/me/wishlist/{route-id}")
    fun removeFromWishlist(@Path("route-id") routeId: String): Completable

    @GET
    fun fetchPoliciesByUrl(@Url url: String): Single<PoliciesDTO>

    /**
     * Both the user id and the token are placed in the path, so Retrofit URL-encodes them, and the
     * new password goes in the JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("user/{user-id}/password/reset/{token}")
    fun resetPassword(
        @Path("user-id") userId: String,
        @Path("token") token: String,
        @Body password: PasswordRequestDTO
    ): Completable

    @Headers("Content-Type:application/json")
    @POST("user/me/password/forgot")
    fun forgotPassword(@Body email: EmailRequestDTO): Completable

    @GET("user/me/wishlist")
    fun getWishlist(): Single<List<RouteBasicDTO>>
}
