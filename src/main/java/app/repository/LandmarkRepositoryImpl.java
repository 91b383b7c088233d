/*
 * Implements landmark operations on the remote LandmarkApi, converting DTOs to app models with
 * four mappers and keeping a stored landmark count in preferences in step. The count is read
 * through userPreferences.getPriority and written through userPreferencesWrite.setLandmarks:
 * creating a landmark adds one, deleting one subtracts one. Fetching a single landmark chains two
 * calls, its media list first and then the landmark, which are then combined. Creation posts the
 * landmark, then uploads its media one by one before emitting the result.
 */
package app.repository;

import app.api.dto.LandmarkDTO;
import app.api.dto.LandmarksDTO;
import app.api.dto.MediaDTO;
import app.api.service.LandmarkApi;
import app.data.prefs.RouteDetails;
import app.data.prefs.UserStore;
import app.model2.CreateLandmarkRequest;
import app.model2.Landmark;
import app.model2.LandmarkBase;
import app.model2.Media;
import app.route.mapper.LandmarkListMapper;
import app.route.mapper.LandmarkMapper;
import app.route.mapper.LandmarkMapper2;
import app.route.mapper.MediaMapper;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class LandmarkRepositoryImpl implements LandmarkRepository {
    public final LandmarkApi landmarkDataSource;
    /**
     * Read side of the stored landmark count; every count change below reads here and writes
     * through userPreferencesWrite.
     */
    public final RouteDetails userPreferences;
    public final UserStore userPreferencesWrite;
    /**
     * The mappers are built here rather than passed in, so each repository instance owns its own
     * set.
     */
    public final LandmarkListMapper landmarksMapper = new LandmarkListMapper();
    public final LandmarkMapper landmarkMapper = new LandmarkMapper();
    public final LandmarkMapper2 landmarkRequestMapper = new LandmarkMapper2();
    public final MediaMapper mediaMapper = new MediaMapper();

    /**
     * All three collaborators are required; a null argument fails at construction, before any call
     * is made.
     */
    public LandmarkRepositoryImpl(LandmarkApi landmarkDataSource, UserStore userPreferencesWrite, RouteDetails userPreferences) {
        Intrinsics.checkNotNullParameter(landmarkDataSource, "landmarkDataSource");
        Intrinsics.checkNotNullParameter(userPreferencesWrite, "userPreferencesWrite");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.landmarkDataSource = landmarkDataSource;
        this.userPreferencesWrite = userPreferencesWrite;
        this.userPreferences = userPreferences;
    }

    @Override
    public Completable deleteLandmark(String landmarkId) {
        Intrinsics.checkNotNullParameter(landmarkId, "landmarkId");
        // The count update is attached with doOnComplete, so it runs only after the API delete
        // succeeds; a failed delete leaves the stored count as it was.
        Completable completable = this.landmarkDataSource.deleteLandmark(landmarkId).doOnComplete(new Action() {
            @Override
            public final void run() {
                // decrease the stored count, falling back to 0 when it would go negative
                Integer count = userPreferences.getPriority() - 1;
                // With a stored value of 0, count becomes -1, is replaced by null, and 0 is
                // written, so the count never drops below zero.
                if (count.intValue() < 0) {
                    count = null;
                }
                userPreferencesWrite.setLandmarks(count != null ? count.intValue() : 0);
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "landmarkDataSource.delet…          }\n            }");
        return completable;
    }

    @Override
    public Single<Landmark> getLandmark(String landmarkId) {
        Intrinsics.checkNotNullParameter(landmarkId, "landmarkId");
        // Media are fetched first and any media error becomes an empty list, so a landmark whose
        // media cannot be read still loads; only an error from the landmark call itself fails the
        // Single.
        Single observable = this.landmarkDataSource.getLandmarkMedia(landmarkId).onErrorReturn(EmptyListOnError.INSTANCE).map(new Function() {

            @Override
            public Object apply(Object value) {
                Iterable items = (List) value;
                Intrinsics.checkNotNullParameter(items, "it");
                // The result list is presized to the source's size, or to 10 when the source is
                // not a Collection.
                ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (MediaDTO mediaDTO : (Iterable<MediaDTO>) items) {
                    result.add(mediaMapper.toMedia(mediaDTO));
                }
                return result;
            }

        }).flatMap(new Function() {

            @Override
            public Object apply(Object value) {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "list");
                // The landmark request starts only after the media list is mapped;
                // AppendItemsMapper then receives that list together with the fetched landmark.
                return landmarkDataSource.getLandmark(landmarkId).map(new AppendItemsMapper<>(LandmarkRepositoryImpl.this, list));
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "landmarkDataSource.getLa…          }\n            }");
        return observable;
    }

    @Override
    public Completable deleteLandmarkMedia(String landmarkId, String landmarkMediaId) {
        Intrinsics.checkNotNullParameter(landmarkId, "landmarkId");
        Intrinsics.checkNotNullParameter(landmarkMediaId, "landmarkMediaId");
        // Passed straight to the API; unlike deleteLandmark, removing media leaves the stored
        // landmark count unchanged.
        return this.landmarkDataSource.deleteLandmarkMedia(landmarkId, landmarkMediaId);
    }

    @Override
    public Single<List<LandmarkBase>> searchLandmarks(double latFrom, double lonFrom, double latTo, double lonTo, String[] landmarkCategories) {
        // The area comes as two corner coordinates plus category filters; the single LandmarksDTO
        // response is mapped to a list of landmark summaries.
        Single observable = this.landmarkDataSource.searchLandmarksInArea(latFrom, lonFrom, latTo, lonTo, landmarkCategories).map(new Function() {

            @Override
            public Object apply(Object value) {
                LandmarksDTO it = (LandmarksDTO) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return landmarksMapper.toLandmarks(it);
            }

        });
        Intrinsics.checkNotNullExpressionValue(observable, "landmarkDataSource.searc…landmarksMapper.map(it) }");
        return observable;
    }

    @Override
    public Single<List<LandmarkBase>> retrieveLandmarks(String countryCode) {
        // Same mapping as the area search, but the API is queried by country code alone.
        Single observable = this.landmarkDataSource.searchLandmarks(countryCode).map(new Function() {

            @Override
            public Object apply(Object value) {
                LandmarksDTO it = (LandmarksDTO) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return landmarksMapper.toLandmarks(it);
            }

        });
        Intrinsics.checkNotNullExpressionValue(observable, "landmarkDataSource.retri…landmarksMapper.map(it) }");
        return observable;
    }

    @Override
    public Single<Landmark> createLandmark(CreateLandmarkRequest landmarkRequest, List<Media> media) {
        Intrinsics.checkNotNullParameter(landmarkRequest, "landmarkRequest");
        Intrinsics.checkNotNullParameter(media, "media");
        // The request is converted to the API model first; everything else runs inside flatMap
        // once the server returns the created landmark.
        Single observable = this.landmarkDataSource.createLandmark(this.landmarkRequestMapper.toLandmarkModel(landmarkRequest)).flatMap(new Function() {

            @Override
            public Object apply(Object value) {
                LandmarkDTO landmark = (LandmarkDTO) value;
                Intrinsics.checkNotNullParameter(landmark, "landmark");
                String landmarkId = landmark.getId();
                ArrayList postTasks;
                // Media can be attached only once the server has assigned an id; when the returned
                // landmark has none, no uploads are made and the landmark is still emitted.
                if (landmarkId != null) {
                    postTasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(media, 10));
                    for (Media item : media) {
                        // Each upload swallows its own error with onErrorComplete, so one failed
                        // attachment neither stops the rest nor fails the creation.
                        postTasks.add(addMedia(landmarkId, item).onErrorComplete());
                    }
                } else {
                    postTasks = new ArrayList<>();
                }
                // concat runs the uploads one after another in list order, and an empty list
                // completes at once; with three media items the three addMedia calls run in
                // sequence.
                Completable completable = Completable.concat(postTasks);
                Intrinsics.checkNotNullExpressionValue(completable, "landmark.id?.let { id ->… Completable.concat(it) }");
                // The count is raised here, as soon as the create response arrives and before any
                // upload starts; a stored 4 becomes 5 even if every upload later fails.
                LandmarkRepositoryImpl.this.userPreferencesWrite.setLandmarks(LandmarkRepositoryImpl.this.userPreferences.getPriority() + 1);
                Landmark landmarkDlo = LandmarkRepositoryImpl.this.landmarkMapper.toLandmark(landmark);
                // The mapped landmark is emitted only after all uploads have finished.
                return completable.andThen(Single.just(landmarkDlo));
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "landmarkDataSource.creat…landmark)))\n            }");
        return observable;
    }

    @Override
    public Single<Landmark> editLandmark(CreateLandmarkRequest landmarkRequest, String landmarkId) {
        Intrinsics.checkNotNullParameter(landmarkRequest, "landmarkRequest");
        Intrinsics.checkNotNullParameter(landmarkId, "landmarkId");
        // Only the landmark's own fields are sent; media are left untouched, and the returned DTO
        // is mapped to a Landmark.
        Single observable = this.landmarkDataSource.updateLandmark(this.landmarkRequestMapper.toLandmarkModel(landmarkRequest), landmarkId).map(new Function() {

            @Override
            public Object apply(Object value) {
                LandmarkDTO it = (LandmarkDTO) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return landmarkMapper.toLandmark(it);
            }

        });
        Intrinsics.checkNotNullExpressionValue(observable, "landmarkDataSource.editL… landmarkMapper.map(it) }");
        return observable;
    }

    @Override
    public Completable addMedia(String landmarkId, Media media) {
        Intrinsics.checkNotNullParameter(landmarkId, "landmarkId");
        Intrinsics.checkNotNullParameter(media, "media");
        LandmarkApi landmarkApi = this.landmarkDataSource;
        Intrinsics.checkNotNullParameter(media, "media");
        // Only the media url is sent; the DTO's first field is left null.
        return landmarkApi.addLandmarkMedia(landmarkId, new MediaDTO(null, media.url));
    }
}
