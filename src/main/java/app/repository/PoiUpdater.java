/*
 * Maps one Media model to a Completable that upserts it under the given POI id, using the owning
 * RecordingTrackEngine's local source and mapper. A PoiIdConsumer copies the upsert's returned
 * Long into the model's id before the value is dropped.
 */
package app.repository;

import app.route.repository.LocalRouteSource;
import app.route.mapper.MediaMapper;
import app.model2.Media;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PoiUpdater<T, R> implements Function {
    public final RecordingTrackEngine owner;
    public final Long poiId;

    public PoiUpdater(RecordingTrackEngine owner, Long poiId) {
        this.owner = owner;
        this.poiId = poiId;
    }

    @Override
    public Object apply(Object obj) {
        Media media = (Media) obj;
        Intrinsics.checkNotNullParameter(media, "it");
        RecordingTrackEngine engine = owner;
        LocalRouteSource routeDDBBDataSource = engine.routeDDBBDataSource;
        // The engine's routeMapper field has the MediaMapper type and supplies toMediaDlo.
        MediaMapper mediaMapper = engine.routeMapper;
        Long poiId = this.poiId;
        Intrinsics.checkNotNullExpressionValue(poiId, "poiId");
        // Save the media and keep the generated id on the model
        Single single = routeDDBBDataSource.upsertMedia(mediaMapper.toMediaDlo(poiId, media)).doOnSuccess(new PoiIdConsumer<>(media));
        // Only completion or error reaches the caller. The id is already stored on the model by
        // then.
        return single.ignoreElement();
    }
}
