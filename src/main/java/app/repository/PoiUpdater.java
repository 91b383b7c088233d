package app.repository;

import app.data.local.RouteDDBBDataSource;
import app.route.mapper.MediaMapper;
import app.repository.model.Media;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * For the recording engine, saves one Media under poiId and completes when the save completes.
 */
public final class PoiUpdater<T, R> implements Function {
    public final RecordingPoiSaveFunction owner;
    public final Long poiId;

    public PoiUpdater(RecordingPoiSaveFunction owner, Long poiId) {
        this.owner = owner;
        this.poiId = poiId;
    }

    @Override
    public Object apply(Object obj) {
        Media media = (Media) obj;
        Intrinsics.checkNotNullParameter(media, "it");
        // The engine is reached through the owning function.
        RecordingTrackEngine engine = owner.this$0;
        RouteDDBBDataSource routeDDBBDataSource = engine.routeDDBBDataSource;
        MediaMapper mediaMapper = engine.mediaMapper;
        Long poiId = this.poiId;
        // poiId must be non-null. The check throws before anything is saved.
        Intrinsics.checkNotNullExpressionValue(poiId, "poiId");
        // Save the media and keep the generated id on the model
        Single single = routeDDBBDataSource.saveMedia(mediaMapper.toEntity(poiId, media)).doOnSuccess(new PoiIdConsumer<>(media));
        return single.ignoreElement();
    }
}
