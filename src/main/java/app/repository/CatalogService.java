/*
 * Apart from the Completable commands named in the doc comment, every member returns a Single.
 * getUserById, getFederationProfile and updateProfile yield single models, and the rest yield
 * lists. Ids, filters, queries, urls and pages are all passed as Strings.
 */
package app.repository;

import app.model2.PolicyBase;
import app.model2.Profile;
import app.model2.RouteBase;
import app.model2.User;
import app.model2.UserBase;
import app.model.FollowDirection;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Remote user, follow, insurance and account calls. Follow, unfollow, password and subscription
 * actions return Completable rather than a typed result.
 */
public interface CatalogService {
    Single<List<RouteBase>> fetchUserSummaries(String userId, String filter);

    Single<User> getUserById(String userId);

    Single<Profile> getFederationProfile();

    Single<List<UserBase>> getFollowers(String userId);

    Single<List<UserBase>> getFollowingUsers(String userId);

    /**
     * Returns RouteBase items, unlike getFollowers and getFollowingUsers, which return UserBase.
     */
    Single<List<RouteBase>> getFollowedUsers(String userId);

    /**
     * Takes a pair of user ids and yields the FollowDirection values for that pair.
     */
    Single<List<FollowDirection>> getUserRelations(String userId, String otherUserId);

    Single<List<UserBase>> getUsersFromUrl(String url);

    Single<List<PolicyBase>> getInsuranceQuotes(String federationId);

    Single<List<PolicyBase>> getInsurancePlans();

    /**
     * The page is passed as a String, not a number.
     */
    Single<List<UserBase>> searchUsers(String query, String page);

    Completable startFollowing(String userId);

    Single<Profile> updateProfile(User user);

    Completable stopFollowing(String userId);

    Completable requestPasswordReset(String email);

    Completable resetPassword(String email, String code, String password);

    Completable refreshSubscription();
}
