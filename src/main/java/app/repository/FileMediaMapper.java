/*
 * Maps one PoiEntity to a Completable that stores every file listed for that POI's coordinates as
 * Media rows. The files are looked up in filesByPoi under a "latitude;longitude" key. Each file
 * becomes an upsert on the repository's route database source, and the upserts are chained so they
 * run one after another. POIs with no id, or with no matching file list, yield an already
 * completed Completable.
 */
package app.repository;

import app.data.dlo.Media;
import app.data.dlo.PoiEntity;
import app.model.TrackStatus;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileMediaMapper<T, R> implements Function {
    public final RouteRepositoryImpl repository;
    /**
     * Keyed by the same "latitude;longitude" text that apply builds. A key written in any other
     * format is never found.
     */
    public final Map filesByPoi;

    public FileMediaMapper(RouteRepositoryImpl repository, Map filesByPoi) {
        this.repository = repository;
        this.filesByPoi = filesByPoi;
    }

    @Override
    public Object apply(Object obj) {
        Completable completable;
        PoiEntity poiEntity = (PoiEntity) obj;
        Intrinsics.checkNotNullParameter(poiEntity, "poi");
        Long poiId = poiEntity.id;
        // For latitude 41.5 and longitude 2.1 the lookup key is "41.5;2.1".
        Iterable iterable = (List) filesByPoi.get(poiEntity.latitude + ";" + poiEntity.longitude);
        if (!(iterable == null || poiId == null)) {
            // Store every file of the POI as a media entry and save them all
            ArrayList mediaList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (File file : (Iterable<File>) iterable) {
                long longValue = poiId;
                TrackStatus status = TrackStatus.OK;
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                mediaList.add(new Media(null, null, longValue, status, absolutePath, 3));
            }
            ArrayList saves = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaList, 10));
            for (Media media : (ArrayList<Media>) mediaList) {
                Single single = repository.routeDDBBDataSource.upsertMedia(media);
                // ignoreElement drops the value stored by the upsert, so only success or failure
                // is kept.
                saves.add(single.ignoreElement());
            }
            // concat subscribes to each save only after the previous one completes and stops at
            // the first error. An empty file list completes at once.
            completable = Completable.concat(saves);
            return completable;
        }
        // Reached when either the file list or the POI id is missing. Nothing is written.
        completable = Completable.complete();
        return completable;
    }
}
