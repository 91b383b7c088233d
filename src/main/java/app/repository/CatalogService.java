package app.repository;

import app.model2.PolicyBase;
import app.repository.model.Profile;
import app.model2.RouteBase;
import app.repository.model.User;
import app.model2.UserBase;
import app.model.FollowDirection;
import java.util.List;

/**
 * Remote user, follow, insurance and account calls. Follow, unfollow, password and subscription
 * actions return o4.a.a rather than a typed result.
 */
public interface CatalogService {
    o4.a.o<List<RouteBase>> fetchUserSummaries(String userId, String filter);

    o4.a.o<User> getUserById(String userId);

    o4.a.o<Profile> getFederationProfile();

    o4.a.o<List<UserBase>> getFollowers(String userId);

    o4.a.o<List<UserBase>> getFollowingUsers(String userId);

    o4.a.o<List<RouteBase>> getFollowedUsers(String userId);

    o4.a.o<List<FollowDirection>> getUserRelations(String userId, String otherUserId);

    o4.a.o<List<UserBase>> getUsersFromUrl(String url);

    o4.a.o<List<PolicyBase>> getInsuranceQuotes(String federationId);

    o4.a.o<List<PolicyBase>> getInsurancePlans();

    o4.a.o<List<UserBase>> searchUsers(String query, String page);

    o4.a.a startFollowing(String userId);

    o4.a.o<Profile> updateProfile(User user);

    o4.a.a stopFollowing(String userId);

    o4.a.a requestPasswordReset(String email);

    /**
     * Arguments are the email, the reset code and the new password, in that order.
     */
    o4.a.a resetPassword(String email, String code, String password);

    o4.a.a refreshSubscription();
}
