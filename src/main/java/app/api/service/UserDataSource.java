package app.api.service;

import app.api.dto.PoliciesDTO;
import app.api.dto.Profile;
import app.api.dto.RoutesDTO;
import app.api.dto.RouteBasic;
import app.api.dto.SubscriptionDTO;
import app.api.dto.UserDTO;
import app.api.dto.UserRelationshipDTO;
import app.api.dto.UsersDTO;

import java.util.List;

import o4.a.a;
import o4.a.o;

public interface UserDataSource {
    o<UserDTO> getProfile(String userId);

    o<PoliciesDTO> getNearbyPlaces(String placeId);

    o<UserRelationshipDTO> getUserSettings(String userId, String me);

    o<RoutesDTO> getUserInfo(String userId);

    a removeUser(String userId);

    a deleteUser(String userId);

    o<SubscriptionDTO> getCategories();

    o<UsersDTO> getUserRoutes(String userId);

    o<Profile> getVersion();

    a clearSession();

    a sendResetMail(String email);

    o<RoutesDTO> getUser(String userId, String routeId);

    o<List<RouteBasic>> getAllRoutes();

    a resetPassword(String userId, String token, String password);

    a deleteRoute(String routeId);

    a favoriteRoute(String routeId);

    o<PoliciesDTO> createRoute(String request);

    o<UsersDTO> getSavedRoutes(String userId);

    o<UsersDTO> fetchFromUrl(String url);

    o<Profile> uploadPicture(String picture);

    o<UsersDTO> search(String term, String clientId);

    o<Profile> updateUser(UserDTO data);

    o<List<RouteBasic>> getFavorites();
}
