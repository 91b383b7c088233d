package app.route.repository;

import app.api.dto.RouteBasic;

public final class RecordConverter<T, R> implements o4.a.w.e_2 {
    public final LocalRouteSource owner;

    public RecordConverter(LocalRouteSource localRouteSource) {
        this.owner = localRouteSource;
    }

    /**
     * Converts a server route to local form, using the subtitle preference read at call time.
     */
    @Override
    public Object a(Object obj) {
        RouteBasic routeBasic = (RouteBasic) obj;
        w.a0.c.j.e(routeBasic, "it");
        return this.owner.lock.toRouteDlo(routeBasic, this.owner.userPreferences.getSubtitle());
    }
}
