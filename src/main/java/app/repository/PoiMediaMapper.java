/*
 * Maps one Media model to a Completable that saves it under the given POI id. The repository comes
 * from the owner's enclosing RouteRepositoryImpl. Its MediaMapper builds the entity and its route
 * database source stores it. The stored value is dropped, so the Completable reports only success
 * or failure.
 */
package app.repository;

import app.data.local.RouteDDBBDataSource;
import app.route.mapper.MediaMapper;
import app.repository.model.Media;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import kotlin.jvm.internal.Intrinsics;

public final class PoiMediaMapper<T, R> implements Function {
    public final RoutePoiSaveFunction owner;
    public final Long poiId;

    public PoiMediaMapper(RoutePoiSaveFunction owner, Long poiId) {
        this.owner = owner;
        this.poiId = poiId;
    }

    @Override
    public Object apply(Object obj) {
        Media media = (Media) obj;
        Intrinsics.checkNotNullParameter(media, "it");
        RouteRepositoryImpl repository = owner.this$0;
        RouteDDBBDataSource routeDDBBDataSource = repository.routeDDBBDataSource;
        MediaMapper mediaMapper = repository.mediaMapper;
        Long poiId = this.poiId;
        // A null poiId throws here, before any save is attempted.
        Intrinsics.checkNotNullExpressionValue(poiId, "poiId");
        Single single = routeDDBBDataSource.saveMedia(mediaMapper.toEntity(poiId, media));
        return new CompletableFromSingle<>(single);
    }
}
