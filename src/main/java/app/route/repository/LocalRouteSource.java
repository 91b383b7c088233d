/*
 * Reads and writes routes, stretches, POIs, media and wish list rows through Room DAOs taken from
 * the database object. Each DAO call is wrapped in an RxJava Single, Maybe or Completable that
 * runs on the io scheduler. The upsert methods choose between an insert, a key lookup followed by
 * insert-or-update, and an update, based on whether the record has an id and a key. They then
 * write the resulting id back into the record. Deletions go bottom-up: media before their POI, and
 * stretches and POIs before their route. saveRoute chains upserts: the route is stored INCOMPLETE,
 * its stretches and POIs are handed to the saver mappers with the route id, and the route is
 * stored again as OK.
 */
package app.route.repository;

import com.jalbeto.data.datasources.ddbb.engine.JalbeToDDBB;

import app.api.dto.RouteBasicDTO;

import app.route.mapper.RouteMapper;
import app.model.TrackStatus;
import app.storage.StoragePaths;
import app.data.prefs.RouteDetails;
import app.data.dao.AttachmentIdFunction;
import app.data.dao.AttachmentInsertFunction;
import app.data.dao.BaseRouteDao;
import app.data.dao.CacheDao;
import app.data.dao.DeleteByIdCallable;
import app.data.dao.DeleteByKeyCallable;
import app.data.dao.GetRouteCallable;
import app.data.dao.GetSyncRecordsCallable;
import app.data.dao.GetRouteWithPointsCallable;
import app.data.dao.IdExtractor;
import app.data.dao.ItemGroupQuery;
import app.data.dao.ItemListQuery;
import app.data.dao.MediaDao;
import app.data.dao.MediaDaoDeleteByIdCallable;
import app.data.dao.MediaDaoImpl;
import app.data.dao.MediaDaoImpl2;
import app.data.dao.MediaIdFunction;
import app.data.dao.MediaInsertCallable;
import app.data.dao.MediaInsertFunction;
import app.data.dao.MediaUpdateCallable;
import app.data.dao.PoiDetailsQuery;
import app.data.dao.PoiFindQuery;
import app.data.dao.PoiInsertCallable;
import app.data.dao.PoiListQuery;
import app.data.dao.RepositoryBase;
import app.data.dao.RouteDaoImpl;
import app.data.dao.DeleteMediaByIdCallable;
import app.data.dao.SaveRouteTask;
import app.data.dao.AttachmentDao;
import app.data.dao.StretchByIdQuery;
import app.data.dao.StretchDao;
import app.data.dao.StretchDeleteByIdTask;
import app.data.dao.StretchDeleteTask;
import app.data.dao.StretchInsertTask;
import app.data.dao.StretchListQuery;
import app.data.dao.WishAccessBase;
import app.data.dao.PoiIdMapper;
import app.data.dlo.ItemExtra;
import app.data.dlo.Media;
import app.data.dlo.PoiEntity;
import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;
import app.data.dlo.StretchRecord;
import app.data.dlo.UserRecord;
import app.data.dlo.WishListRecord;
import app.util.files.MiscUtilKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import org.apache.commons.io.FileExistsException;

/**
 * Local database side of route storage, covering routes, stretches, POIs, media and wish list
 * entries. Every DAO field is read once from the JalbeToDDBB passed in. The getter names differ
 * from the field names, so match them by the constructor assignments.
 */
public final class LocalRouteSource implements SyncDependency {
    /**
     * Its getTtkDir() is the folder that upsertStretch moves a keyed stretch's points file into.
     */
    public final StoragePaths directory;
    public final MediaDao mediaDAO;
    public final RouteDetails userPreferences;
    public final JalbeToDDBB jalbeToDDBB;
    public final BaseRouteDao routesDAO;
    public final AttachmentDao stretchesDAO;
    public final RepositoryBase poisDAO;
    public final WishAccessBase wishlistDAO;
    public final RouteMapper lock;

    public LocalRouteSource(StoragePaths directory, RouteDetails userPreferences, JalbeToDDBB jalbeToDDBB) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(jalbeToDDBB, "jalbeToDDBB");
        this.directory = directory;
        this.userPreferences = userPreferences;
        this.jalbeToDDBB = jalbeToDDBB;
        // Later methods cast these fields to concrete classes: routesDAO to RouteDaoImpl,
        // stretchesDAO to StretchDao, poisDAO to MediaDaoImpl2, mediaDAO to MediaDaoImpl and
        // wishlistDAO to CacheDao. Each cast throws ClassCastException if the database hands back
        // another implementation.
        routesDAO = jalbeToDDBB.getSegmentDao();
        stretchesDAO = jalbeToDDBB.getTrafficDao();
        poisDAO = jalbeToDDBB.getRouteDao();
        mediaDAO = jalbeToDDBB.getPlaceDao();
        wishlistDAO = jalbeToDDBB.getSettingsDao();
        lock = new RouteMapper();
    }

    /**
     * The id emitted by the DAO is stored in routeDLO.id. saveRoute's second upsertRoute of the
     * same object therefore carries the id returned by the first.
     */
    public Single<Long> upsertRoute(RouteEntity routeDLO) {
        Intrinsics.checkNotNullParameter(routeDLO, "routeDLO");
        return routesDAO.upsert(routeDLO)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(id -> routeDLO.id = id);
    }

    /**
     * The file move runs synchronously on the caller's thread as soon as this method is called,
     * before anything subscribes; only the DAO work is deferred to subscription on io. A failed
     * move throws from this method instead of producing an error Single.
     */
    public Single<Long> upsertStretch(StretchRecord stretchDLO) throws FileNotFoundException, FileExistsException {
        Intrinsics.checkNotNullParameter(stretchDLO, "stretchDLO");
        String fileName = stretchDLO.key;
        if (fileName != null) {
            File targetFile = new File(directory.getTtkDir(), fileName);
            // the points file is moved into the storage directory unless it is already there
            File sourceFile = !targetFile.equals(stretchDLO.points) ? targetFile : null;
            if (sourceFile != null) {
                // After the move the record refers to the file inside the storage directory, so
                // the stored row points there. If the file is already at the target path, no move
                // is made.
                File movedFile = MiscUtilKt.moveFile(stretchDLO.points, sourceFile);
                Intrinsics.checkNotNullParameter(movedFile, "<set-?>");
                stretchDLO.points = movedFile;
            }
        }
        AttachmentDao dao = this.stretchesDAO;
        Intrinsics.checkNotNullParameter(stretchDLO, "stretchDLO");
        Long stretchId = stretchDLO.id;
        String key = stretchDLO.key;
        Single<Long> upsertion;
        // Example cases: id null and key null gives a plain insert. Id null with key "k" looks up
        // the row whose key is "k". Id 5 runs StretchDeleteTask and emits 5 unchanged.
        if (stretchId == null && key == null) {
            StretchInsertTask insertCallable = new StretchInsertTask((StretchDao) dao, stretchDLO);
            upsertion = Single.fromCallable(insertCallable);
        } else if (stretchId == null && key != null) {
            StretchDao stretchDao = (StretchDao) dao;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stretches WHERE `key` = ?", 1);
            query.bindString(1, key);
            StretchByIdQuery getCallable = new StretchByIdQuery(stretchDao, query);
            // A row found by key goes through AttachmentIdFunction and AttachmentInsertFunction.
            // When the callable returns null, Maybe.fromCallable completes empty, and
            // switchIfEmpty falls back to a plain insert.
            Maybe maybe = Maybe.fromCallable(getCallable).map(AttachmentIdFunction.INSTANCE).flatMap(new AttachmentInsertFunction<>(dao, stretchDLO));
            StretchInsertTask insertCallable = new StretchInsertTask(stretchDao, stretchDLO);
            upsertion = maybe.switchIfEmpty(Single.fromCallable(insertCallable));
        } else if (stretchId != null) {
            long id = stretchId.longValue();
            StretchDao stretchDao = (StretchDao) dao;
            StretchDeleteTask updateCallable = new StretchDeleteTask(stretchDao, stretchDLO);
            // The Completable emits no id, so andThen supplies the record's existing id as the
            // Single's value.
            upsertion = Completable.fromCallable(updateCallable).andThen(Single.just(id));
        } else {
            RuntimeException error = new RuntimeException("StretchId is unexpectetly null");
            upsertion = Single.error(error);
        }
        // Writing the id back means a second call with the same object takes the id branch. For
        // example, an insert returning 42 sets stretchDLO.id to 42.
        return upsertion.subscribeOn(Schedulers.io()).doOnSuccess(id -> stretchDLO.id = id);
    }

    /**
     * Follows the same three-way choice as upsertStretch, but moves no file. It uses
     * PoiInsertCallable to insert, GetRouteCallable to look up by key, and SaveRouteTask when the
     * id is present.
     */
    public Single<Long> upsertPoi(PoiEntity poiDLO) {
        Intrinsics.checkNotNullParameter(poiDLO, "poiDLO");
        RepositoryBase dao = this.poisDAO;
        Intrinsics.checkNotNullParameter(poiDLO, "poiDLO");
        Long poiId = poiDLO.id;
        String key = poiDLO.key;
        Single<Long> upsertion;
        if (poiId == null && key == null) {
            PoiInsertCallable insertTask = new PoiInsertCallable((MediaDaoImpl2) dao, poiDLO);
            upsertion = Single.fromCallable(insertTask);
        } else if (poiId == null && key != null) {
            MediaDaoImpl2 poiDao = (MediaDaoImpl2) dao;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pois WHERE `key` = ?", 1);
            query.bindString(1, key);
            GetRouteCallable getCallable = new GetRouteCallable(poiDao, query);
            // An empty lookup (no POI with this key) leaves the Maybe empty, so the switchIfEmpty
            // insert below runs instead.
            Maybe maybe = Maybe.fromCallable(getCallable).map(IdExtractor.INSTANCE).flatMap(new PoiIdMapper<>(dao, poiDLO));
            PoiInsertCallable insertTask = new PoiInsertCallable(poiDao, poiDLO);
            upsertion = maybe.switchIfEmpty(Single.fromCallable(insertTask));
        } else if (poiId != null) {
            long id = poiId.longValue();
            MediaDaoImpl2 poiDao = (MediaDaoImpl2) dao;
            SaveRouteTask updateTask = new SaveRouteTask(poiDao, poiDLO);
            upsertion = Completable.fromCallable(updateTask).andThen(Single.just(id));
        } else {
            RuntimeException error = new RuntimeException("PoiId is unexpectetly null");
            upsertion = Single.error(error);
        }
        return upsertion.subscribeOn(Schedulers.io())
                .doOnSuccess(id -> poiDLO.id = id);
    }

    /**
     * Uses the same id/key choice for media rows: MediaInsertCallable inserts, PoiFindQuery looks
     * up by key, and MediaUpdateCallable runs when the id is already known.
     */
    public Single<Long> upsertMedia(Media mediaDLO) {
        Intrinsics.checkNotNullParameter(mediaDLO, "mediaDLO");
        MediaDao dao = this.mediaDAO;
        Intrinsics.checkNotNullParameter(mediaDLO, "mediaDLO");
        Long mediaId = mediaDLO.id;
        String key = mediaDLO.key;
        Single<Long> upsertion;
        if (mediaId == null && key == null) {
            MediaInsertCallable insertTask = new MediaInsertCallable((MediaDaoImpl) dao, mediaDLO);
            upsertion = Single.fromCallable(insertTask);
        } else if (mediaId == null && key != null) {
            MediaDaoImpl mediaDao = (MediaDaoImpl) dao;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM medias WHERE `key` = ?", 1);
            query.bindString(1, key);
            PoiFindQuery findQuery = new PoiFindQuery(mediaDao, query);
            // If a media row already has this key, its result comes from MediaIdFunction and
            // MediaInsertFunction; otherwise the Maybe is empty and the plain insert runs.
            Maybe maybe = Maybe.fromCallable(findQuery).map(MediaIdFunction.INSTANCE).flatMap(new MediaInsertFunction<>(dao, mediaDLO));
            MediaInsertCallable insertTask = new MediaInsertCallable(mediaDao, mediaDLO);
            upsertion = maybe.switchIfEmpty(Single.fromCallable(insertTask));
        } else if (mediaId != null) {
            long id = mediaId.longValue();
            MediaDaoImpl mediaDao = (MediaDaoImpl) dao;
            MediaUpdateCallable updateTask = new MediaUpdateCallable(mediaDao, mediaDLO);
            upsertion = Completable.fromCallable(updateTask).andThen(Single.just(id));
        } else {
            RuntimeException error = new RuntimeException("MediaId is unexpectetly null");
            upsertion = Single.error(error);
        }
        return upsertion.subscribeOn(Schedulers.io())
                .doOnSuccess(id -> mediaDLO.id = id);
    }

    /**
     * Lists the stretches whose status column equals the converted RECORDING value.
     */
    public Single<List<StretchRecord>> getRecordingStretches() {
        AttachmentDao dao = this.stretchesDAO;
        TrackStatus status = TrackStatus.RECORDING;
        StretchDao stretchDao = (StretchDao) dao;
        Objects.requireNonNull(stretchDao);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stretches WHERE status = ?", 1);
        String fromStatus = stretchDao.converters.recordStatusToString(status);
        // If the converter yields null, SQL NULL is bound. "status = NULL" is never true in SQL,
        // so the list would come back empty.
        if (fromStatus == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, fromStatus);
        }
        Single result = Single.fromCallable(new StretchListQuery(stretchDao, query)).subscribeOn(Schedulers.io());
        return result;
    }

    /**
     * Returns two kinds of routes: purely local routes (no key and no userkey) and keyed routes
     * whose userkey matches the current user from getSubtitle(). DELETED routes are excluded.
     */
    public Single<List<RouteWithDetails>> getMyRoutes() {
        BaseRouteDao routes = this.routesDAO;
        String userKey = this.userPreferences.getSubtitle();
        TrackStatus status = TrackStatus.DELETED;
        RouteDaoImpl routeDao = (RouteDaoImpl) routes;
        Objects.requireNonNull(routeDao);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM routes WHERE ((`key` IS NULL AND userkey IS NULL ) OR (`key` IS NOT NULL AND userkey = ?)) AND status!=?", 2);
        // With no user key, "userkey = ?" bound to NULL matches nothing, so only the local routes
        // without key and user are returned.
        if (userKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userKey);
        }

        String fromStatus = routeDao.__converters.recordStatusToString(status);
        if (fromStatus == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, fromStatus);
        }

        // The list is split into single routes, filtered, and gathered again by toList in the same
        // order. NotDeletedFilter drops every route that has a recording stretch, so a route still
        // being recorded is left out.
        Flowable filtered = Single.fromCallable(new PoiListQuery(routeDao, query)).flattenAsFlowable(IdentityListMapper.INSTANCE).filter(NotDeletedFilter.INSTANCE);
        Single result = filtered.toList().subscribeOn(Schedulers.io());
        return result;
    }

    /**
     * Single.fromCallable turns a null result from the callable into a NullPointerException error.
     * An unknown id therefore fails the Single instead of completing empty, unlike getRouteByKey,
     * which returns a Maybe.
     */
    public Single<RouteWithDetails> getRouteById(long routeId) {
        RouteDaoImpl routeDao = (RouteDaoImpl) this.routesDAO;
        Objects.requireNonNull(routeDao);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM routes WHERE id = ?", 1);
        query.bindLong(1, routeId);
        Single result = Single.fromCallable(new PoiDetailsQuery(routeDao, query)).subscribeOn(Schedulers.io());
        return result;
    }

    /**
     * Same lookup by id as getRouteById, but for a POI with its details. It goes through
     * GetRouteWithPointsCallable on poisDAO.
     */
    public Single<ItemExtra> getPoiById(long poiId) {
        MediaDaoImpl2 poiDao = (MediaDaoImpl2) this.poisDAO;
        Objects.requireNonNull(poiDao);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pois WHERE id = ?", 1);
        query.bindLong(1, poiId);
        Single result = Single.fromCallable(new GetRouteWithPointsCallable(poiDao, query)).subscribeOn(Schedulers.io());
        return result;
    }

    public Maybe<RouteWithDetails> getRouteByKey(String routeKey) {
        Intrinsics.checkNotNullParameter(routeKey, "routeKey");
        Maybe<RouteWithDetails> result = this.routesDAO.getByKey(routeKey).subscribeOn(Schedulers.io());
        return result;
    }

    /**
     * The DAO call is made as soon as this method runs. Only its completion or error is kept; the
     * emitted value is dropped by ignoreElement.
     */
    public Completable upsertWishList(WishListRecord wishListDLO) {
        Intrinsics.checkNotNullParameter(wishListDLO, "wishListDLO");
        Single upsertion = this.wishlistDAO.getWishByKey(wishListDLO);
        Completable followUp = upsertion.ignoreElement();
        Completable result = followUp.subscribeOn(Schedulers.io());
        return result;
    }

    /**
     * Every stored route with its stretches and POIs, whatever its status; the sync reads them.
     */
    public Single<List<RouteWithDetails>> getAllRoutes() {
        RouteDaoImpl routeDao = (RouteDaoImpl) this.routesDAO;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM routes", 0);
        return Single.fromCallable(new PoiListQuery(routeDao, query)).subscribeOn(Schedulers.io());
    }

    /**
     * Every wish list row with its uploaded and deleted flags; the sync reads them.
     */
    public Single<List<WishListRecord>> getWishListRecords() {
        CacheDao wishlistDao = (CacheDao) this.wishlistDAO;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wishlist", 0);
        Single result = Single.fromCallable(new GetSyncRecordsCallable(wishlistDao, query));
        return result.subscribeOn(Schedulers.io());
    }

    /**
     * The server's list of the user's routes against the stored ones that have a key and belong
     * to the user (RoutesSyncMapper): a newer server version marks the local route OUTDATED, a
     * server-only route is stored INCOMPLETE, a phone-only route is deleted.
     */
    public Completable syncRoutes(List<RouteBasicDTO> routes) {
        Intrinsics.checkNotNullParameter(routes, "routes");
        RouteDaoImpl routeDao = (RouteDaoImpl) this.routesDAO;
        String userKey = this.userPreferences.getSubtitle();
        // With a null user key the query matches no rows, so RoutesSyncMapper gets an empty local
        // list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM routes WHERE `key` IS NOT NULL AND userkey = ?", 1);
        if (userKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userKey);
        }
        Single local = Single.fromCallable(new ItemListQuery(routeDao, query)).subscribeOn(Schedulers.io());
        // The local rows are read on io first. The mapper then receives them along with the server
        // list and this source, which it uses for the follow-up writes.
        return local.flatMapCompletable(new RoutesSyncMapper<>(this, routes));
    }

    /**
     * The server's wish list against the stored one, each row with its route
     * (StretchesSyncMapper): server-only routes are added to the wish list, phone-only rows removed.
     */
    public Completable syncWishList(List<RouteBasicDTO> routes) {
        Intrinsics.checkNotNullParameter(routes, "routes");
        CacheDao wishlistDao = (CacheDao) this.wishlistDAO;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wishlist", 0);
        Single local = Single.fromCallable(new ItemGroupQuery(wishlistDao, query)).subscribeOn(Schedulers.io());
        // All wish list rows are read on io, then handed to StretchesSyncMapper along with the
        // server list.
        return local.flatMapCompletable(new StretchesSyncMapper<>(this, routes));
    }

    /**
     * Only the wish list row goes; unlike removeFromWishList, no route content is touched.
     */
    public Completable deleteWish(String routeKey) {
        CacheDao wishlistDao = (CacheDao) this.wishlistDAO;
        return Completable.fromCallable(new DeleteByKeyCallable(wishlistDao, routeKey)).subscribeOn(Schedulers.io());
    }

    /**
     * The order matters: the wish list row is deleted first, then the route is looked up by key.
     * If no route has that key, the Maybe is empty and the Completable finishes without deleting
     * anything else.
     */
    public Completable removeFromWishList(String routeKey) {
        Intrinsics.checkNotNullParameter(routeKey, "routeKey");
        CacheDao wishlistDao = (CacheDao) this.wishlistDAO;
        Objects.requireNonNull(wishlistDao);
        DeleteByKeyCallable deleteCallable = new DeleteByKeyCallable(wishlistDao, routeKey);
        Maybe presave = Completable.fromCallable(deleteCallable)
                .andThen(getRouteByKey(routeKey));
        // only routes that belong to another user are deleted locally
        Predicate notMine = new Predicate() {
            @Override
            public boolean test(Object parameter) {
                RouteWithDetails it = (RouteWithDetails) parameter;
                UserRecord userRecord = it.route.user;
                String key = userRecord != null
                        ? userRecord.key
                        : null;
                // StringsKt.equals treats two nulls as equal. A route with no user and no user key
                // is therefore kept. A route with no user is deleted once a user key is set. For
                // example, owner "u1" with subtitle "u1" is kept, and owner "u2" is deleted.
                return !StringsKt.equals(key, LocalRouteSource.this.userPreferences.getSubtitle(), false);
            }
        };
        Completable result = presave.filter(notMine).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object parameter) {
                RouteWithDetails it = (RouteWithDetails) parameter;
                return deleteRouteContent(it);
            }
        }).subscribeOn(Schedulers.io());
        return result;
    }

    /**
     * Deletes a route's rows in three steps run one after another by concatArray: its stretches,
     * then its POIs with their media, then the route row itself. No scheduler is added here; it
     * runs where the caller's upstream emits, which is io in removeFromWishList and deleteRoute.
     */
    public final Completable deleteRouteContent(RouteWithDetails route) {
        Intrinsics.checkNotNullParameter(route, "route");
        CompletableSource[] completables = new CompletableSource[3];
        completables[0] = Flowable.fromIterable(route.stretches).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object parameter) {
                StretchRecord stretch = (StretchRecord) parameter;
                LocalRouteSource source = LocalRouteSource.this;
                Number stretchId = stretch.id;
                Completable stretchDeletion;
                // A stretch without an id was never stored, so it is skipped with an empty
                // Completable.
                if (stretchId != null) {
                    long id = stretchId.longValue();
                    StretchDao dao = (StretchDao) source.stretchesDAO;
                    Objects.requireNonNull(dao);
                    StretchDeleteByIdTask deleteCallable = new StretchDeleteByIdTask(dao, id);
                    // DeleteFileAction is attached with doOnComplete. It runs only after the
                    // stretch row has been deleted successfully, and not if the delete fails.
                    stretchDeletion = Completable.fromCallable(deleteCallable)
                            .doOnComplete(new DeleteFileAction(source, stretch));
                } else {
                    stretchDeletion = Completable.complete();
                }
                return stretchDeletion;
            }
        });
        completables[1] = Flowable.fromIterable(route.pois).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object parameter) {
                ItemExtra it = (ItemExtra) parameter;
                return deletePoi(it);
            }
        });
        Number routeId = route.route.id;
        Completable routeDeletion;
        if (routeId != null) {
            long id = routeId.longValue();
            RouteDaoImpl dao = (RouteDaoImpl) this.routesDAO;
            Objects.requireNonNull(dao);
            DeleteMediaByIdCallable deleteCallable = new DeleteMediaByIdCallable(dao, id);
            routeDeletion = Completable.fromCallable(deleteCallable);
        } else {
            routeDeletion = Completable.complete();
        }
        completables[2] = routeDeletion;
        // The route row goes last, once every stretch and POI step has completed. An error in an
        // earlier step stops the chain and leaves the route row in place.
        return Completable.concatArray(completables);
    }

    /**
     * Media rows are removed before the POI row, in order, through concatArray. A POI without an
     * id only has its media deleted.
     */
    public final Completable deletePoi(ItemExtra poi) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        CompletableSource[] completables = new CompletableSource[2];
        completables[0] = Flowable.fromIterable(poi.medias).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object parameter) {
                Media it = (Media) parameter;
                return deleteMedia(it);
            }
        });
        Number poiId = poi.poi.id;
        Completable poiDeletion;
        if (poiId != null) {
            long id = poiId.longValue();
            MediaDaoImpl2 dao = (MediaDaoImpl2) this.poisDAO;
            Objects.requireNonNull(dao);
            DeleteByIdCallable deleteCallable = new DeleteByIdCallable(dao, id);
            poiDeletion = Completable.fromCallable(deleteCallable);
        } else {
            poiDeletion = Completable.complete();
        }
        completables[1] = poiDeletion;
        return Completable.concatArray(completables);
    }

    /**
     * Media that never got an id has no row, so an empty Completable is returned and no DAO call
     * is made.
     */
    public final Completable deleteMedia(Media media) {
        Intrinsics.checkNotNullParameter(media, "media");
        Number mediaId = media.id;
        if (mediaId != null) {
            long id = mediaId.longValue();
            MediaDaoImpl dao = (MediaDaoImpl) this.mediaDAO;
            Objects.requireNonNull(dao);
            MediaDaoDeleteByIdCallable deleteCallable = new MediaDaoDeleteByIdCallable(dao, id);
            return Completable.fromCallable(deleteCallable);
        } else {
            return Completable.complete();
        }
    }

    /**
     * Unlike removeFromWishList, this checks no owner and leaves the wish list row alone. An
     * unknown key gives an empty Maybe, and the Completable just completes.
     */
    public Completable deleteRoute(String routeKey) {
        Intrinsics.checkNotNullParameter(routeKey, "routeKey");
        Completable result = this.routesDAO.getByKey(routeKey).subscribeOn(Schedulers.io()).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object parameter) {
                RouteWithDetails it = (RouteWithDetails) parameter;
                return deleteRouteContent(it);
            }
        });
        return result;
    }

    /**
     * item is turned into a route, and its stretches and POIs are converted with the route id;
     * each POI's media (media, mediaTrans) are saved under the POI's id.
     */
    public final <T, S, P, M> Single<Long> saveRoute(T item, Function1<? super T, RouteEntity> trans,
            Function1<? super T, ? extends List<? extends S>> str, Function2<? super Long, ? super S, StretchRecord> strTrans,
            Function1<? super T, ? extends List<? extends P>> poi, Function2<? super Long, ? super P, PoiEntity> poiTrans,
            Function1<? super P, ? extends List<? extends M>> media, Function2<? super Long, ? super M, Media> mediaTrans) {
        Intrinsics.checkNotNullParameter(trans, "trans");
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(strTrans, "str_trans");
        Intrinsics.checkNotNullParameter(poi, "poi");
        Intrinsics.checkNotNullParameter(poiTrans, "poi_trans");
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(mediaTrans, "media_trans");
        // trans runs immediately when saveRoute is called. str and poi run later, inside flatMap,
        // once the route id is known.
        RouteEntity route = trans.invoke(item);
        // the route stays INCOMPLETE until its stretches and POIs are stored
        route.setStatus(TrackStatus.INCOMPLETE);
        // Collects strTrans, poiTrans and mediaTrans, plus the media lister for each POI, so the
        // stretch and POI mappers can convert the records.
        StretchParent parent = new StretchParent(this, strTrans, poiTrans, mediaTrans, media);
        // The chain runs in order: upsert the route, save its stretches and POIs under the emitted
        // id, set OK, and upsert again. If any stretch or POI step fails, the second upsert never
        // runs and the stored route stays INCOMPLETE.
        Single result = upsertRoute(route).flatMap(new Function() {
            @Override
            public Object apply(Object parameter) {
                Long id = (Long) parameter;
                // concatArray makes every stretch finish before the first POI is handed over. Both
                // lists are cast to Iterable, so str and poi must return non-null lists.
                Completable details = Completable.concatArray(Flowable.fromIterable((Iterable) str.invoke(item)).flatMapCompletable(new AddOrUpdateStretchMapper<>(parent, id)),
                        Flowable.fromIterable((Iterable) poi.invoke(item)).flatMapCompletable(new AddOrUpdatePoiMapper<>(parent, id)));
                // Re-emits the route id after the details complete, so the next step gets a value
                // to continue from.
                return details.toSingleDefault(id);
            }
        }).flatMap(new Function() {
            @Override
            public Object apply(Object parameter) {
                // The same route object already carries the id written by the first upsertRoute's
                // doOnSuccess.
                route.setStatus(TrackStatus.OK);
                return upsertRoute(route);
            }
        });
        return result;
    }

    /**
     * What saveRoute hands to the stretch and POI savers (AddOrUpdateStretchMapper,
     * AddOrUpdatePoiMapper): this source and the conversions to stored records.
     */
    public static final class StretchParent {
        public final LocalRouteSource owner;
        /**
         * Holds saveRoute's strTrans, which builds a StretchRecord from the route id and one
         * stretch item.
         */
        public final Function2 transform;
        public final Function2 poiTransform;
        public final Function2 mediaTransform;
        /**
         * Holds saveRoute's media argument, the function that lists a POI item's media.
         */
        public final Function1 routeSource;

        public StretchParent(LocalRouteSource owner, Function2 transform, Function2 poiTransform, Function2 mediaTransform, Function1 routeSource) {
            this.owner = owner;
            this.transform = transform;
            this.poiTransform = poiTransform;
            this.mediaTransform = mediaTransform;
            this.routeSource = routeSource;
        }
    }
}
