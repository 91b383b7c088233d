package app.di;

import app.data.prefs.RouteDetails;
import app.repository.RouteApi;
import app.repository.RouteSyncQueue;
import app.model2.RouteSummary;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class RouteListInteractor {
    public final RouteDetails userPreferences;
    public final RouteApi routeRepository;
    public final RouteSyncQueue offlineRepository;

    public RouteListInteractor(RouteDetails userPreferences, RouteApi routeRepository, RouteSyncQueue offlineRepository) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        Intrinsics.checkNotNullParameter(offlineRepository, "offlineRepository");
        this.userPreferences = userPreferences;
        this.routeRepository = routeRepository;
        this.offlineRepository = offlineRepository;
    }

    public final Single<List<RouteSummary>> observeRoutesAscending() {
        // sync() is called before getRouteSummaries(), because the receiver chain is evaluated
        // before the argument; the descending method keeps the same order.
        Single<List<RouteSummary>> routes = offlineRepository.observeSync().onErrorComplete().andThen(routeRepository.getRouteSummaries().map(AscendingListMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(routes, "offlineRepository.sync()….map { it.asReversed() })");
        return routes;
    }

    public final Single<List<RouteSummary>> observeRoutesDescending() {
        // Same shape as the ascending path; only the repository query and mapper instance differ,
        // and both mappers run CollectionsKt.asReversed.
        Single<List<RouteSummary>> routes = offlineRepository.observeSync().onErrorComplete().andThen(routeRepository.getWishlistRoutes().map(DescendingListMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(routes, "offlineRepository.sync()…map { it.asReversed() } )");
        return routes;
    }
}
