/*
 * Builds route-list queries on RouteApi, either for two latitude/longitude pairs or for a URL;
 * each coordinate query sets the roles filter before calling getRoutes. Each method returns the
 * repository's Single with one success and one error hook attached; every hook is a stateless
 * singleton whose accept does nothing, so lists and errors reach the subscriber unchanged. Only
 * fetchApprovedRoutes builds a fresh Filters and post-processes the list through
 * RouteFilterMapper.
 */
package app.di;

import app.model.UserRole;
import app.model2.Filters;
import app.model2.RouteBase;
import app.model2.RouteSummary;
import app.repository.RouteApi;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class RouteFetcher {
    public final RouteApi routeRepository;

    public RouteFetcher(RouteApi routeRepository) {
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        this.routeRepository = routeRepository;
    }

    /**
     * Query with no role restriction: roles is set to null on the effective Filters, so a Filters
     * passed in is changed in place and keeps roles null after the call.
     */
    public final Single<List<RouteBase>> fetchRoutes(double lat1, double lng1, double lat2, double lng2, Filters filters) {
        // A null filters argument is replaced by a default Filters, so getRoutes always gets a
        // non-null one; the same fallback opens the other coordinate queries.
        Filters effectiveFilters = filters != null ? filters : new Filters();
        effectiveFilters.roles = null;
        Single<List<RouteBase>> routes = this.routeRepository.getRoutes(lat1, lng1, lat2, lng2, effectiveFilters)
                .doOnSuccess(RoutesLoadedHandler.INSTANCE)
                .doOnError(RoutesErrorHandler.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(routes, "routeRepository.getRoute…            .doOnError {}");
        return routes;
    }

    /**
     * Loads routes from a URL via getRoutesFromUrl; no Filters or roles apply, and a null url
     * throws before the repository is called.
     */
    public final Single<List<RouteBase>> fetchRoutesByUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Single<List<RouteBase>> routes = this.routeRepository.getRoutesFromUrl(url)
                .doOnSuccess(UrlRoutesLoadedHandler.INSTANCE)
                .doOnError(UrlRoutesErrorHandler.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(routes, "routeRepository.getRoute…            .doOnError {}");
        return routes;
    }

    /**
     * Query for channel routes: roles becomes a one-element list of UserRole.CHANNEL, overwriting
     * whatever the caller set, e.g. a passed Filters with roles [USER] holds [CHANNEL] after this
     * call.
     */
    public final Single<List<RouteBase>> fetchChannelRoutes(double lat1, double lng1, double lat2, double lng2, Filters filters) {
        Filters effectiveFilters = filters != null ? filters : new Filters();
        effectiveFilters.roles = CollectionsKt.listOf(UserRole.CHANNEL);
        Single<List<RouteBase>> routes = this.routeRepository.getRoutes(lat1, lng1, lat2, lng2, effectiveFilters)
                .doOnSuccess(ChannelRoutesLoadedHandler.INSTANCE)
                .doOnError(ChannelRoutesErrorHandler.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(routes, "routeRepository.getRoute…            .doOnError {}");
        return routes;
    }

    /**
     * Sends a new Filters carrying only maxDistance and minDistance from the effective filters
     * plus a one-element UserRole.APPROVED list, all other arguments null; the caller's Filters is
     * not modified and its other criteria are not sent.
     */
    public final Single<List<RouteBase>> fetchApprovedRoutes(double lat1, double lng1, double lat2, double lng2, Filters filters) {
        Filters effectiveFilters = filters != null ? filters : new Filters();
        // The mapper gets the original filters argument, not effectiveFilters, so with a null
        // argument the list passes through unchanged; the success and error hooks run after the
        // mapping.
        Single<List<RouteBase>> routes = this.routeRepository.getRoutes(lat1, lng1, lat2, lng2,
                new Filters(effectiveFilters.maxDistance, effectiveFilters.minDistance, null, null, null, null, null, null,
                        CollectionsKt.listOf(UserRole.APPROVED), null))
                .map(new RouteFilterMapper(filters))
                .doOnSuccess(ApprovedRoutesLoadedHandler.INSTANCE)
                .doOnError(ApprovedRoutesErrorHandler.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(routes, "routeRepository.getRoute…            .doOnError {}");
        return routes;
    }

    /**
     * Query limited to UserRole.USER: works as fetchChannelRoutes, writing a one-element USER list
     * into the passed Filters the same way.
     */
    public final Single<List<RouteBase>> fetchUserRoutes(double lat1, double lng1, double lat2, double lng2, Filters filters) {
        Filters effectiveFilters = filters != null ? filters : new Filters();
        effectiveFilters.roles = CollectionsKt.listOf(UserRole.USER);
        Single<List<RouteBase>> routes = this.routeRepository.getRoutes(lat1, lng1, lat2, lng2, effectiveFilters)
                .doOnSuccess(UserRoutesLoadedHandler.INSTANCE)
                .doOnError(UserRoutesErrorHandler.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(routes, "routeRepository.getRoute…            .doOnError {}");
        return routes;
    }

    /**
     * Error hook for fetchApprovedRoutes; accept ignores the Throwable, and doOnError still passes
     * it on to the subscriber.
     */
    public static final class ApprovedRoutesErrorHandler<T> implements Consumer<Throwable> {
        /**
         * Single shared instance; the class holds no state, so one object serves every call, and
         * each hook class below follows the same pattern.
         */
        public static final ApprovedRoutesErrorHandler INSTANCE = new ApprovedRoutesErrorHandler();

        public ApprovedRoutesErrorHandler() {
        }

        @Override
        public final void accept(Throwable error) {
        }
    }

    /**
     * Success hook for fetchApprovedRoutes; it sees the mapped list and ignores it.
     */
    public static final class ApprovedRoutesLoadedHandler<T> implements Consumer<List<? extends RouteBase>> {
        public static final ApprovedRoutesLoadedHandler INSTANCE = new ApprovedRoutesLoadedHandler();

        public ApprovedRoutesLoadedHandler() {
        }

        @Override
        public final void accept(List<? extends RouteBase> list) {
        }
    }

    /**
     * Error hook for fetchChannelRoutes; ignores the Throwable.
     */
    public static final class ChannelRoutesErrorHandler<T> implements Consumer<Throwable> {
        public static final ChannelRoutesErrorHandler INSTANCE = new ChannelRoutesErrorHandler();

        public ChannelRoutesErrorHandler() {
        }

        @Override
        public final void accept(Throwable error) {
        }
    }

    /**
     * Success hook for fetchChannelRoutes; ignores the list.
     */
    public static final class ChannelRoutesLoadedHandler<T> implements Consumer<List<? extends RouteBase>> {
        public static final ChannelRoutesLoadedHandler INSTANCE = new ChannelRoutesLoadedHandler();

        public ChannelRoutesLoadedHandler() {
        }

        @Override
        public final void accept(List<? extends RouteBase> list) {
        }
    }

    /**
     * Map step for fetchApprovedRoutes; filters is the caller's argument and may be null.
     */
    public static final class RouteFilterMapper<T, R> implements Function<T, R> {
        public final Filters filters;

        public RouteFilterMapper(Filters filters) {
            this.filters = filters;
        }

        /**
         * Returns the input list itself when filters or its minDuration is null; otherwise a new
         * list of the same size and order.
         */
        @Override
        public final Object apply(Object obj) {
            Iterable list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "list");
            Filters filters = this.filters;
            if (filters != null) {
                Number minDuration = filters.minDuration;
                // Only whether minDuration is set matters; its value is never compared with a
                // route, e.g. 0 and 120 both cause the rewrite.
                if (minDuration != null) {
                    minDuration.intValue();
                    // Copy each route summary with the field at position 14 reset to 0
                    ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    // Entries that are not RouteSummary are added unchanged, keeping their
                    // position.
                    for (RouteBase route : (Iterable<RouteBase>) list) {
                        if (route instanceof RouteSummary) {
                            RouteSummary summary = (RouteSummary) route;
                            // Every field is copied across in constructor order except the 0 after
                            // distance; the original summary object is not modified.
                            route = new RouteSummary(summary.id, summary.key, summary.type, summary.time,
                                    summary.latitude, summary.longitude, summary.isPublic, summary.category,
                                    summary.name, summary.picture, summary.difficulty, summary.isPinned,
                                    summary.distance, 0, summary.rating, summary.user);
                        }
                        mapped.add(route);
                    }
                    list = CollectionsKt.toList(mapped);
                }
            }
            return list;
        }
    }

    /**
     * Error hook for fetchRoutes; ignores the Throwable.
     */
    public static final class RoutesErrorHandler<T> implements Consumer<Throwable> {
        public static final RoutesErrorHandler INSTANCE = new RoutesErrorHandler();

        public RoutesErrorHandler() {
        }

        @Override
        public final void accept(Throwable error) {
        }
    }

    /**
     * Success hook for fetchRoutes; ignores the list.
     */
    public static final class RoutesLoadedHandler<T> implements Consumer<List<? extends RouteBase>> {
        public static final RoutesLoadedHandler INSTANCE = new RoutesLoadedHandler();

        public RoutesLoadedHandler() {
        }

        @Override
        public final void accept(List<? extends RouteBase> list) {
        }
    }

    /**
     * Error hook for fetchRoutesByUrl; ignores the Throwable.
     */
    public static final class UrlRoutesErrorHandler<T> implements Consumer<Throwable> {
        public static final UrlRoutesErrorHandler INSTANCE = new UrlRoutesErrorHandler();

        public UrlRoutesErrorHandler() {
        }

        @Override
        public final void accept(Throwable error) {
        }
    }

    /**
     * Success hook for fetchRoutesByUrl; ignores the list.
     */
    public static final class UrlRoutesLoadedHandler<T> implements Consumer<List<? extends RouteBase>> {
        public static final UrlRoutesLoadedHandler INSTANCE = new UrlRoutesLoadedHandler();

        public UrlRoutesLoadedHandler() {
        }

        @Override
        public final void accept(List<? extends RouteBase> list) {
        }
    }

    /**
     * Error hook for fetchUserRoutes; ignores the Throwable.
     */
    public static final class UserRoutesErrorHandler<T> implements Consumer<Throwable> {
        public static final UserRoutesErrorHandler INSTANCE = new UserRoutesErrorHandler();

        public UserRoutesErrorHandler() {
        }

        @Override
        public final void accept(Throwable error) {
        }
    }

    /**
     * Success hook for fetchUserRoutes; ignores the list.
     */
    public static final class UserRoutesLoadedHandler<T> implements Consumer<List<? extends RouteBase>> {
        public static final UserRoutesLoadedHandler INSTANCE = new UserRoutesLoadedHandler();

        public UserRoutesLoadedHandler() {
        }

        @Override
        public final void accept(List<? extends RouteBase> list) {
        }
    }
}
