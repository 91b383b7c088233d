package app.api.service;

import app.api.client.RetrofitClient;
import app.api.dto.EmailRequestDTO;
import app.api.dto.PasswordRequestDTO;
import app.api.dto.PictureDTO;
import app.api.dto.PoliciesDTO;
import app.api.dto.Profile;
import app.api.dto.RouteBasic;
import app.api.dto.RoutesDTO;
import app.api.dto.SubscriptionDTO;
import app.api.dto.UserDTO;
import app.api.dto.UserRelationshipDTO;
import app.api.dto.UsersDTO;
import app.api.service2.UserApi;

import java.util.List;

import o4.a.a;
import o4.a.o;

import w.a0.c.j;
import w.a0.c.x;

public final class ApiGatewayImpl implements UserDataSource {
    public final UserApi api;

    @Override
    public o<UserDTO> getProfile(String userId) {
        j.e(userId, "userId");
        return api.getUser(userId);
    }

    @Override
    public o<PoliciesDTO> getNearbyPlaces(String placeId) {
        return api.getUserPolicies((String) null);
    }

    @Override
    public o<UserRelationshipDTO> getUserSettings(String userId, String me) {
        j.e(userId, "userId");
        return api.getUserRelationship(userId, me);
    }

    @Override
    public o<RoutesDTO> getUserInfo(String userId) {
        return api.getFollowedRoutes(userId);
    }

    @Override
    public a removeUser(String userId) {
        j.e(userId, "userId");
        return api.unfollowUser(userId);
    }

    @Override
    public a deleteUser(String userId) {
        j.e(userId, "userId");
        return api.followUser(userId);
    }

    @Override
    public o<SubscriptionDTO> getCategories() {
        return api.getSubscription();
    }

    @Override
    public o<UsersDTO> getUserRoutes(String userId) {
        return api.getFollowing(userId);
    }

    @Override
    public o<Profile> getVersion() {
        return api.getCurrentUser();
    }

    @Override
    public a clearSession() {
        return api.deleteProfilePicture();
    }

    @Override
    public a sendResetMail(String email) {
        j.e(email, "email");
        return api.forgotPassword(new EmailRequestDTO(email));
    }

    @Override
    public o<RoutesDTO> getUser(String userId, String routeId) {
        j.e(userId, "userId");
        return api.getUserRoutes(userId, routeId);
    }

    @Override
    public o<List<RouteBasic>> getAllRoutes() {
        return api.getMyRoutes();
    }

    @Override
    public a resetPassword(String userId, String token, String password) {
        j.e(userId, "userId");
        j.e(token, "token");
        j.e(password, "password");
        return api.resetPassword(userId, token, new PasswordRequestDTO(password));
    }

    @Override
    public a deleteRoute(String routeId) {
        j.e(routeId, "routeId");
        return api.addToWishlist(routeId);
    }

    @Override
    public a favoriteRoute(String routeId) {
        j.e(routeId, "routeId");
        return api.removeFromWishlist(routeId);
    }

    @Override
    public o<PoliciesDTO> createRoute(String request) {
        j.e(request, "request");
        return api.fetchPoliciesByUrl(request);
    }

    @Override
    public o<UsersDTO> getSavedRoutes(String userId) {
        return api.getFollowers(userId);
    }

    @Override
    public o<UsersDTO> fetchFromUrl(String url) {
        j.e(url, "url");
        return api.fetchUsersByUrl(url);
    }

    @Override
    public o<Profile> uploadPicture(String picture) {
        j.e(picture, "picture");
        return api.uploadProfilePicture((new PictureDTO(picture)).buildMultipartBody().f);
    }

    @Override
    public o<UsersDTO> search(String term, String clientId) {
        j.e(term, "term");
        return api.searchUsers(term, clientId);
    }

    @Override
    public o<Profile> updateUser(UserDTO data) {
        j.e(data, "data");
        return api.updateCurrentUser(data);
    }

    @Override
    public o<List<RouteBasic>> getFavorites() {
        return api.getWishlist();
    }

    public ApiGatewayImpl(RetrofitClient retrofitClient) {
        j.e(retrofitClient, "retrofitClient");
        Object created = retrofitClient.create(x.a(UserApi.class));
        this.api = (UserApi) created;
    }
}
