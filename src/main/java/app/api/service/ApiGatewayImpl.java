/*
 * Implements UserDataSource by forwarding each method to a UserApi proxy that RetrofitClient
 * creates once in the constructor. The methods add no logic beyond null checks on some arguments
 * and wrapping raw strings into EmailRequestDTO, PasswordRequestDTO or PictureDTO. Each returns
 * the Single or Completable the API call returns. Arguments without a null check, such as userId
 * in getUserInfo or clientId in search, go to the API as given.
 */
package app.api.service;

import app.api.client.RetrofitClient;
import app.api.dto.EmailRequestDTO;
import app.api.dto.PasswordRequestDTO;
import app.api.dto.PictureDTO;
import app.api.dto.PoliciesDTO;
import app.api.dto.ProfileDTO;
import app.api.dto.RouteBasicDTO;
import app.api.dto.RoutesDTO;
import app.api.dto.SubscriptionDTO;
import app.api.dto.UserDTO;
import app.api.dto.UserRelationshipDTO;
import app.api.dto.UsersDTO;
import app.api.service2.UserApi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class ApiGatewayImpl implements UserDataSource {
    /**
     * Single UserApi proxy shared by every method.
     */
    public final UserApi api;

    @Override
    public Single<UserDTO> getProfile(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return api.getUser(userId);
    }

    @Override
    public Single<PoliciesDTO> getNearbyPlaces(String placeId) {
        // placeId is never read; the call always passes null to getUserPolicies.
        return api.getUserPolicies((String) null);
    }

    @Override
    public Single<UserRelationshipDTO> getUserSettings(String userId, String me) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return api.getUserRelationship(userId, me);
    }

    @Override
    public Single<RoutesDTO> getUserInfo(String userId) {
        // userId is not null-checked here, unlike getProfile.
        return api.getFollowedRoutes(userId);
    }

    @Override
    public Completable removeUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return api.unfollowUser(userId);
    }

    @Override
    public Completable deleteUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return api.followUser(userId);
    }

    @Override
    public Single<SubscriptionDTO> getCategories() {
        return api.getSubscription();
    }

    @Override
    public Single<UsersDTO> getUserRoutes(String userId) {
        return api.getFollowing(userId);
    }

    @Override
    public Single<ProfileDTO> getVersion() {
        return api.getCurrentUser();
    }

    @Override
    public Completable clearSession() {
        return api.deleteProfilePicture();
    }

    @Override
    public Completable sendResetMail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // The email string is wrapped in an EmailRequestDTO before it goes to forgotPassword.
        return api.forgotPassword(new EmailRequestDTO(email));
    }

    @Override
    public Single<RoutesDTO> getUser(String userId, String routeId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Only userId is checked; routeId can be null.
        return api.getUserRoutes(userId, routeId);
    }

    @Override
    public Single<List<RouteBasicDTO>> getAllRoutes() {
        return api.getMyRoutes();
    }

    @Override
    public Completable resetPassword(String userId, String token, String password) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(password, "password");
        // userId and token go to the API as separate arguments, while the new password is wrapped
        // in a PasswordRequestDTO.
        return api.resetPassword(userId, token, new PasswordRequestDTO(password));
    }

    @Override
    public Completable deleteRoute(String routeId) {
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        return api.addToWishlist(routeId);
    }

    @Override
    public Completable favoriteRoute(String routeId) {
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        return api.removeFromWishlist(routeId);
    }

    @Override
    public Single<PoliciesDTO> createRoute(String request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request string goes unchanged to fetchPoliciesByUrl, the same pattern fetchFromUrl
        // uses with fetchUsersByUrl.
        return api.fetchPoliciesByUrl(request);
    }

    @Override
    public Single<UsersDTO> getSavedRoutes(String userId) {
        return api.getFollowers(userId);
    }

    @Override
    public Single<UsersDTO> fetchFromUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return api.fetchUsersByUrl(url);
    }

    @Override
    public Single<ProfileDTO> uploadPicture(String picture) {
        Intrinsics.checkNotNullParameter(picture, "picture");
        // The picture string is wrapped in a PictureDTO and turned into a multipart body, and
        // uploadProfilePicture receives that body's parts list.
        return api.uploadProfilePicture((new PictureDTO(picture)).buildMultipartBody().parts());
    }

    @Override
    public Single<UsersDTO> search(String term, String clientId) {
        Intrinsics.checkNotNullParameter(term, "term");
        // term is checked, but clientId may be null.
        return api.searchUsers(term, clientId);
    }

    @Override
    public Single<ProfileDTO> updateUser(UserDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return api.updateCurrentUser(data);
    }

    @Override
    public Single<List<RouteBasicDTO>> getFavorites() {
        return api.getWishlist();
    }

    public ApiGatewayImpl(RetrofitClient retrofitClient) {
        Intrinsics.checkNotNullParameter(retrofitClient, "retrofitClient");
        // create returns Object, so the result is cast; the KClass argument selects which API
        // interface gets built.
        Object created = retrofitClient.create(Reflection.getOrCreateKotlinClass(UserApi.class));
        this.api = (UserApi) created;
    }
}
