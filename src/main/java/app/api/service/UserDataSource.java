/*
 * Contract for user, relationship, route, wishlist, subscription, password and profile-picture
 * calls, each returned as an RxJava Single or Completable.
 */
package app.api.service;

import app.api.dto.PoliciesDTO;
import app.api.dto.ProfileDTO;
import app.api.dto.RoutesDTO;
import app.api.dto.RouteBasicDTO;
import app.api.dto.SubscriptionDTO;
import app.api.dto.UserDTO;
import app.api.dto.UserRelationshipDTO;
import app.api.dto.UsersDTO;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserDataSource {
    Single<UserDTO> getProfile(String userId);

    /**
     * ApiGatewayImpl ignores placeId and calls getUserPolicies with null.
     */
    Single<PoliciesDTO> getNearbyPlaces(String placeId);

    Single<UserRelationshipDTO> getUserSettings(String userId, String me);

    Single<RoutesDTO> getUserInfo(String userId);

    /**
     * ApiGatewayImpl forwards this to unfollowUser.
     */
    Completable removeUser(String userId);

    /**
     * ApiGatewayImpl forwards this to followUser.
     */
    Completable deleteUser(String userId);

    Single<SubscriptionDTO> getCategories();

    Single<UsersDTO> getUserRoutes(String userId);

    /**
     * ApiGatewayImpl returns getCurrentUser here.
     */
    Single<ProfileDTO> getVersion();

    /**
     * ApiGatewayImpl forwards this to deleteProfilePicture.
     */
    Completable clearSession();

    Completable sendResetMail(String email);

    Single<RoutesDTO> getUser(String userId, String routeId);

    Single<List<RouteBasicDTO>> getAllRoutes();

    Completable resetPassword(String userId, String token, String password);

    /**
     * ApiGatewayImpl forwards this to addToWishlist.
     */
    Completable deleteRoute(String routeId);

    /**
     * ApiGatewayImpl forwards this to removeFromWishlist.
     */
    Completable favoriteRoute(String routeId);

    Single<PoliciesDTO> createRoute(String request);

    Single<UsersDTO> getSavedRoutes(String userId);

    Single<UsersDTO> fetchFromUrl(String url);

    Single<ProfileDTO> uploadPicture(String picture);

    Single<UsersDTO> search(String term, String clientId);

    Single<ProfileDTO> updateUser(UserDTO data);

    Single<List<RouteBasicDTO>> getFavorites();
}
