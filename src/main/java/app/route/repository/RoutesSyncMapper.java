/*
 * Reconciles the server route list held at construction with the local RouteEntity list given to
 * apply, and returns a single Completable for all writes. Routes with the same id on both sides
 * are removed from both working sets. Of those, a local route with status OK and a lower version
 * than the server's is marked OUTDATED. The merged Completable then handles three groups
 * concurrently: outdated routes through LocationObservableMapper with argument 0; server-only
 * routes, converted by RecordConverter and passed to LocationObservableMapper with argument 1; and
 * phone-only routes, whose keys go to StringToRouteMapper for deletion.
 */
package app.route.repository;

import app.api.dto.RouteBasicDTO;
import app.data.dlo.RouteEntity;
import app.model.TrackStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.LocationObservableMapper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import kotlin.collections.CollectionsKt;

public final class RoutesSyncMapper<T, R> implements Function {
    public final List routes;
    public final LocalRouteSource owner;

    public RoutesSyncMapper(LocalRouteSource localRouteSource, List list) {
        this.owner = localRouteSource;
        this.routes = list;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        LocalRouteSource localRouteSource = this.owner;
        List serverList = this.routes;
        // Both sides are copied into mutable sets so matched entries can be removed while
        // iterating; equal duplicates collapse into one entry.
        Set serverRoutes = CollectionsKt.toMutableSet(serverList);
        Set phoneRoutes = CollectionsKt.toMutableSet(list);
        ArrayList outdatedRoutes = new ArrayList();
        // drops routes found on both sides and collects the local ones the server has a newer version of
        Iterator serverIterator = serverRoutes.iterator();
        while (serverIterator.hasNext()) {
            RouteBasicDTO routeBasic = (RouteBasicDTO) serverIterator.next();
            Iterator phoneIterator = phoneRoutes.iterator();
            while (phoneIterator.hasNext()) {
                RouteEntity routeEntity = (RouteEntity) phoneIterator.next();
                if (routeBasic.getId().equals(routeEntity.key)) {
                    serverIterator.remove();
                    phoneIterator.remove();
                    // Example: server version 5 against local version 3 with status OK marks the
                    // route OUTDATED; equal versions, or any status other than OK, leave it as is.
                    if (routeEntity.status == TrackStatus.OK && routeBasic.getVersion() > routeEntity.version) {
                        routeEntity.setStatus(TrackStatus.OUTDATED);
                        outdatedRoutes.add(routeEntity);
                    }
                    // Only the first local route with the same id is matched, and the server entry
                    // is already removed, so each pair is handled once.
                    break;
                }
            }
        }
        int bufferSize = Flowable.bufferSize();
        // mergeArray runs the three streams together and completes when all three do; an error in
        // any of them fails the result.
        Completable merged = Completable.mergeArray(Flowable.fromIterable(outdatedRoutes).flatMapCompletable(new LocationObservableMapper<>(0, localRouteSource)), Flowable.fromIterable(serverRoutes).map(new RecordConverter<>(localRouteSource)).flatMapCompletable(new LocationObservableMapper<>(1, localRouteSource)), Flowable.fromIterable(phoneRoutes).map(RouteIdMapper.INSTANCE).flatMapCompletable(new StringToRouteMapper<>(localRouteSource)));
        Intrinsics.checkNotNullExpressionValue(merged, "Completable.mergeArray(i\u2026t_in_server_but_in_phone)");
        return merged;
    }
}
