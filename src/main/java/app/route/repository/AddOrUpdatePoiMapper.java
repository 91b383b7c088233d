/*
 * Upserts a POI that the stretch parent's poiTransform builds from the id and the element. The
 * upsert's result is then flat-mapped into an IterableFlatMapper, which upserts every media item
 * that routeSource yields for the same element.
 */
package app.route.repository;

import app.data.dlo.PoiEntity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Completable;

public final class AddOrUpdatePoiMapper<T, R> implements Function {
    public final Long id;
    public final LocalRouteSource.StretchParent parent;

    public AddOrUpdatePoiMapper(LocalRouteSource.StretchParent stretchParent, Long id) {
        this.parent = stretchParent;
        this.id = id;
    }

    @Override
    public Object apply(Object obj) {
        // The value emitted by upsertPoi is what IterableFlatMapper casts to Long and hands to
        // mediaTransform as the media's parent id.
        Completable upsert = this.parent.owner.upsertPoi((PoiEntity) this.parent.poiTransform.invoke(Long.valueOf(this.id.longValue()), obj)).flatMapCompletable(new IterableFlatMapper<>(this.parent.owner, this.parent.routeSource, obj, this.parent.mediaTransform));
        Intrinsics.checkNotNullExpressionValue(upsert, "addOrUpdatePoi(trans(rou\u2026ia_trans) }\n            }");
        return upsert;
    }
}
