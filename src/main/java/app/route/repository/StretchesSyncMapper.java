package app.route.repository;

import app.api.dto.RouteBasic;
import app.data.dlo.ItemWithSyncState;
import app.data.dlo.RouteEntity;
import app.model.TrackStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Reconciles server routes with local wish-list items, matching on each item's first route key.
 */
public final class StretchesSyncMapper<T, R> implements o4.a.w.e_2 {
    public final List routes;
    public final LocalRouteSource owner;

    public StretchesSyncMapper(LocalRouteSource localRouteSource, List list) {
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
        Set phoneItems = w.v.g.m0(list);
        ArrayList outdatedRoutes = new ArrayList();
        // drops items found on both sides and collects the local routes the server has a newer version of
        Iterator serverIterator = serverRoutes.iterator();
        while (serverIterator.hasNext()) {
            RouteBasic routeBasic = (RouteBasic) serverIterator.next();
            Iterator phoneIterator = phoneItems.iterator();
            while (phoneIterator.hasNext()) {
                ItemWithSyncState itemWithSyncState = (ItemWithSyncState) phoneIterator.next();
                if (routeBasic.getId().equals(itemWithSyncState.firstRoute().key)) {
                    serverIterator.remove();
                    // Removing both matched entries leaves only unmatched server routes and
                    // unmatched local items.
                    phoneIterator.remove();
                    // An item not deleted from the wish list is marked OUTDATED when its first
                    // route is older, e.g. local 2 against server 4. Its status is not checked.
                    if (!itemWithSyncState.wish.deleted && routeBasic.getVersion() > itemWithSyncState.firstRoute().version) {
                        RouteEntity firstRoute = itemWithSyncState.firstRoute();
                        firstRoute.setStatus(TrackStatus.OUTDATED);
                        outdatedRoutes.add(firstRoute);
                    }
                    break;
                }
            }
        }
        int bufferSize = o4.a.f.a_4;
        // Outdated routes are upserted, server-only routes are added to the wish list, and
        // phone-only items are removed from it by key.
        o4.a.a result = o4.a.a.p(new o4.a.x.e.b.s<>(outdatedRoutes).l(new RouteToCompletableMapper<>(localRouteSource)), new o4.a.x.e.b.s<>(serverRoutes).l(new SyncRecordMapper<>(localRouteSource)), new o4.a.x.e.b.s<>(phoneItems).p(RouteIdBindingMapper.INSTANCE).l(new RouteDeleteMapper<>(localRouteSource)));
        w.a0.c.j.d(result, "Completable.mergeArray(i\u2026t_in_server_but_in_phone)");
        return result;
    }
}
