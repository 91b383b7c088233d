/*
 * Declares the route operations used above the data layer. These cover creating, reading, updating
 * and deleting routes, POIs and media, plus wishlist handling, reviews, route import and export,
 * and directory setup. Calls that produce a value return a Single, such as a Long from addMedia,
 * addPoi and importRoutes or a File from exportRoute. Calls without a value return a Completable.
 * Some methods address routes by a numeric id and others by a String key.
 */
package app.repository;

import app.model2.Filters;
import app.model2.Media;
import app.model2.Poi;
import app.model2.Review;
import app.model2.ReviewRequest;
import app.model2.Route;
import app.model2.RouteBase;
import app.model2.RouteSummary;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;
import java.util.List;

public interface RouteApi {
    Single<Long> addMedia(long poiId, Media media);

    Single<Long> addPoi(long routeId, Poi poi);

    Completable addReview(String routeKey, ReviewRequest reviewRequest);

    Completable addRouteToWishlist(Route route);

    Completable createDirectories();

    Completable deleteMedia(long mediaId);

    Completable deletePoi(long poiId);

    Completable deleteRoute(long routeId);

    Completable deleteWishlistRoute(String routeKey);

    Single<File> exportRoute(long routeId);

    Single<Route> getRoute(long routeId);

    Single<Route> getRouteByKey(String routeKey);

    Single<List<RouteBase>> getRoutes(double minLatitude, double minLongitude, double maxLatitude, double maxLongitude, Filters filters);

    Single<List<RouteBase>> getRoutesFromUrl(String url);

    Single<List<RouteSummary>> getRouteSummaries();

    Single<Integer> getMediaCount();

    Single<List<Review>> getReviews(String routeKey);

    Single<List<RouteSummary>> getWishlistRoutes();

    Single<List<String>> getWishlistKeys();

    Single<Long> importRoutes(File file);

    Completable migrateRouteDirectories();

    Completable updatePoi(Poi poi);

    Completable updateRoute(Route route);
}
