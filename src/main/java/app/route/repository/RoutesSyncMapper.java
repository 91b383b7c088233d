package app.route.repository;

import app.api.dto.RouteBasic;
import app.data.dlo.RouteEntity;
import app.model.TrackStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import o4.a.x.e.b.x;
import unnamed.LocationObservableMapper;

/**
 * Reconciles server routes with local routes and merges three jobs: outdated local routes,
 * server-only routes and phone-only routes.
 */
public final class RoutesSyncMapper<T, R> implements o4.a.w.e_2 {
    public final List routes;
    public final LocalRouteSource owner;

    public RoutesSyncMapper(LocalRouteSource localRouteSource, List list) {
        this.owner = localRouteSource;
        this.routes = list;
    }

    @Override
    public Object a(Object obj) {
        List list = (List) obj;
        w.a0.c.j.e(list, "it");
        LocalRouteSource localRouteSource = this.owner;
        List serverList = this.routes;
        Set serverRoutes = w.v.g.m0(serverList);
        Set phoneRoutes = w.v.g.m0(list);
        ArrayList outdatedRoutes = new ArrayList();
        // drops routes found on both sides and collects the local ones the server has a newer version of
        Iterator serverIterator = serverRoutes.iterator();
        while (serverIterator.hasNext()) {
            RouteBasic routeBasic = (RouteBasic) serverIterator.next();
            Iterator phoneIterator = phoneRoutes.iterator();
            while (phoneIterator.hasNext()) {
                RouteEntity routeEntity = (RouteEntity) phoneIterator.next();
                if (routeBasic.getId().equals(routeEntity.key)) {
                    // Removing both matched entries leaves server-only routes in serverRoutes and
                    // phone-only routes in phoneRoutes.
                    serverIterator.remove();
                    phoneIterator.remove();
                    // Only routes in OK status with a lower local version are marked OUTDATED,
                    // e.g. server version 5 over local 3.
                    if (routeEntity.status == TrackStatus.OK && routeBasic.getVersion() > routeEntity.version) {
                        routeEntity.setStatus(TrackStatus.OUTDATED);
                        outdatedRoutes.add(routeEntity);
                    }
                    // Each server route matches at most one local route.
                    break;
                }
            }
        }
        int bufferSize = o4.a.f.a_4;
        // Outdated routes go through LocationObservableMapper with 0; server-only routes are
        // converted, then go through it with 1; phone-only routes are deleted by key.
        o4.a.a merged = o4.a.a.p(new o4.a.x.e.b.s<>(outdatedRoutes).l(new LocationObservableMapper<>(0, localRouteSource)), new x<>(new o4.a.x.e.b.s<>(serverRoutes), new RecordConverter<>(localRouteSource)).l(new LocationObservableMapper<>(1, localRouteSource)), new x<>(new o4.a.x.e.b.s<>(phoneRoutes), RouteIdMapper.INSTANCE).l(new StringToRouteMapper<>(localRouteSource)));
        w.a0.c.j.d(merged, "Completable.mergeArray(i\u2026t_in_server_but_in_phone)");
        return merged;
    }
}
