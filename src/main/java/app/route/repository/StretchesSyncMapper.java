/*
 * Reconciles the server route list held at construction with the local wish-list items given to
 * apply, matching each item by the key of its first route. Matched pairs are removed from both
 * working sets. When the item's wish is not deleted and the server version is higher than the
 * first route's version, that route is marked OUTDATED. The returned Completable merges three
 * groups: outdated routes, upserted by RouteToCompletableMapper; server-only routes, handled by
 * SyncRecordMapper; and phone-only items, whose first-route keys go to removeFromWishList through
 * RouteDeleteMapper.
 */
package app.route.repository;

import app.api.dto.RouteBasicDTO;
import app.data.dlo.ItemWithSyncState;
import app.data.dlo.RouteEntity;
import app.model.TrackStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import kotlin.collections.CollectionsKt;

public final class StretchesSyncMapper<T, R> implements Function {
    public final List routes;
    public final LocalRouteSource owner;

    public StretchesSyncMapper(LocalRouteSource localRouteSource, List list) {
        this.owner = localRouteSource;
        this.routes = list;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        LocalRouteSource localRouteSource = this.owner;
        List serverList = this.routes;
        // Mutable copies let matched entries be removed during iteration; equal duplicates
        // collapse into one entry.
        Set serverRoutes = CollectionsKt.toMutableSet(serverList);
        Set phoneItems = CollectionsKt.toMutableSet(list);
        ArrayList outdatedRoutes = new ArrayList();
        // drops items found on both sides and collects the local routes the server has a newer version of
        Iterator serverIterator = serverRoutes.iterator();
        while (serverIterator.hasNext()) {
            RouteBasicDTO routeBasic = (RouteBasicDTO) serverIterator.next();
            Iterator phoneIterator = phoneItems.iterator();
            while (phoneIterator.hasNext()) {
                ItemWithSyncState itemWithSyncState = (ItemWithSyncState) phoneIterator.next();
                // firstRoute() is called for each comparison, so it must return a route for every
                // local item.
                if (routeBasic.getId().equals(itemWithSyncState.firstRoute().key)) {
                    serverIterator.remove();
                    phoneIterator.remove();
                    // Unlike the route sync, the current status is not checked here: a non-deleted
                    // wish with server version 7 over local version 6 is marked OUTDATED whatever
                    // its status.
                    if (!itemWithSyncState.wish.deleted && routeBasic.getVersion() > itemWithSyncState.firstRoute().version) {
                        RouteEntity firstRoute = itemWithSyncState.firstRoute();
                        firstRoute.setStatus(TrackStatus.OUTDATED);
                        outdatedRoutes.add(firstRoute);
                    }
                    break;
                }
            }
        }
        int bufferSize = Flowable.bufferSize();
        // All three streams run concurrently; the result completes when all of them complete and
        // fails on the first error.
        Completable result = Completable.mergeArray(Flowable.fromIterable(outdatedRoutes).flatMapCompletable(new RouteToCompletableMapper<>(localRouteSource)), Flowable.fromIterable(serverRoutes).flatMapCompletable(new SyncRecordMapper<>(localRouteSource)), Flowable.fromIterable(phoneItems).map(RouteIdBindingMapper.INSTANCE).flatMapCompletable(new RouteDeleteMapper<>(localRouteSource)));
        Intrinsics.checkNotNullExpressionValue(result, "Completable.mergeArray(i\u2026t_in_server_but_in_phone)");
        return result;
    }
}
