package app.di;

import app.data.prefs.RouteDetails;
import app.repository.RouteApi;
import app.repository.RouteSyncQueue;
import app.model2.RouteSummary;

import java.util.List;

public final class RouteListInteractor {
    public final RouteDetails userPreferences;
    public final RouteApi routeRepository;
    public final RouteSyncQueue offlineRepository;

    public RouteListInteractor(RouteDetails userPreferences, RouteApi routeRepository, RouteSyncQueue offlineRepository) {
        w.a0.c.j.e(userPreferences, "userPreferences");
        w.a0.c.j.e(routeRepository, "routeRepository");
        w.a0.c.j.e(offlineRepository, "offlineRepository");
        this.userPreferences = userPreferences;
        this.routeRepository = routeRepository;
        this.offlineRepository = offlineRepository;
    }

    public final o4.a.o<List<RouteSummary>> observeRoutesAscending() {
        // sync() is called before getRoutesAscending(), because the receiver chain is evaluated
        // before the argument; the descending method keeps the same order.
        o4.a.o<List<RouteSummary>> i = offlineRepository.sync().r().i(routeRepository.getRoutesAscending().j(AscendingListMapper.INSTANCE));
        w.a0.c.j.d(i, "offlineRepository.sync()….map { it.asReversed() })");
        return i;
    }

    public final o4.a.o<List<RouteSummary>> observeRoutesDescending() {
        // Same shape as the ascending path; only the repository query and mapper instance differ,
        // and both mappers run w.v.g.d.
        o4.a.o<List<RouteSummary>> source3 = offlineRepository.sync().r().i(routeRepository.getRoutesDescending().j(DescendingListMapper.INSTANCE));
        w.a0.c.j.d(source3, "offlineRepository.sync()…map { it.asReversed() } )");
        return source3;
    }
}
