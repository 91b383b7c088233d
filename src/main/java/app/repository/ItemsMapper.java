/*
 * Marks a stored route as changed and saves it again when the value built from its stretch keys is
 * found in the keys list. Stretches with a null key are left out before the lookup. A match resets
 * the route's synced flag, sets status CHANGED and saves the route through the repository's route
 * database source. Otherwise an empty Completable is returned.
 */
package app.repository;

import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;
import app.data.dlo.StretchRecord;
import app.model.TrackStatus;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsMapper<T, R> implements Function {
    public final RouteRepositoryImpl repository;
    /**
     * Values compared against the result built from each route's stretch keys.
     */
    public final List keys;

    public ItemsMapper(RouteRepositoryImpl repository, List keys) {
        this.repository = repository;
        this.keys = keys;
    }

    @Override
    public Object apply(Object obj) {
        Completable completable;
        RouteWithDetails routeWithDetails = (RouteWithDetails) obj;
        Intrinsics.checkNotNullParameter(routeWithDetails, "it");
        Iterable stretches = routeWithDetails.stretches;
        ArrayList list = new ArrayList<>();
        // Keys are collected in stretch order, and null keys are skipped.
        for (StretchRecord stretchRecord : (Iterable<StretchRecord>) stretches) {
            String key = stretchRecord.key;
            if (key != null) {
                list.add(key);
            }
        }
        // A route whose joined stretch keys are listed is marked as changed again
        if (keys.contains(w.v.g.z(list, "", null, null, 0, null, null, 62))) {
            RouteEntity routeEntity = routeWithDetails.route;
            // Both flags are set on the entity before saveRoute is called, so the saved row
            // carries them.
            routeEntity.synced = Boolean.FALSE;
            routeEntity.setStatus(TrackStatus.CHANGED);
            // Completes when the save succeeds. The saved value is discarded.
            completable = new CompletableFromSingle<>(repository.routeDDBBDataSource.saveRoute(routeWithDetails.route));
        } else {
            // No match means no database write.
            completable = CompletableEmpty.INSTANCE;
        }
        return completable;
    }
}
