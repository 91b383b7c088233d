package app.route.repository;

import com.jalbeto.data.datasources.ddbb.engine.JalbeToDDBB;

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
import app.data.dao.GetRouteWithPointsCallable;
import app.data.dao.IdExtractor;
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
import app.route.repository.dao.PoiInsertCallable;
import app.data.dao.PoiListQuery;
import app.data.dao.RepositoryBase;
import app.data.dao.RouteDaoImpl;
import app.route.repository.dao.RouteDeleteByIdCallable;
import app.data.dao.SaveRouteTask;
import app.route.repository.dao.StretchAccess;
import app.data.dao.StretchByIdQuery;
import app.data.dao.StretchDao;
import app.data.dao.StretchDeleteByIdTask;
import app.data.dao.StretchDeleteTask;
import app.data.dao.StretchInsertTask;
import app.data.dao.StretchListQuery;
import app.data.dao.WishAccessBase;
import app.data.dao.WishKeyMapper;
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

/**
 * Local database side of route storage, covering routes, stretches, POIs, media and wish list
 * entries. Every DAO field is read once from the JalbeToDDBB passed in. The getter names differ
 * from the field names, so match them by the constructor assignments.
 */
public final class LocalRouteSource implements SyncDependency {
    public final StoragePaths directory;
    public final MediaDao mediaDAO;
    public final RouteDetails userPreferences;
    public final JalbeToDDBB jalbeToDDBB;
    public final BaseRouteDao routesDAO;
    public final StretchAccess stretchesDAO;
    public final RepositoryBase poisDAO;
    public final WishAccessBase wishlistDAO;
    public final RouteMapper lock;

    public LocalRouteSource(StoragePaths directory, RouteDetails userPreferences, JalbeToDDBB jalbeToDDBB) {
        w.a0.c.j.e(directory, "directory");
        w.a0.c.j.e(userPreferences, "userPreferences");
        w.a0.c.j.e(jalbeToDDBB, "jalbeToDDBB");
        this.directory = directory;
        this.userPreferences = userPreferences;
        this.jalbeToDDBB = jalbeToDDBB;
        routesDAO = jalbeToDDBB.getSegmentDao();
        stretchesDAO = jalbeToDDBB.getTrafficDao();
        poisDAO = jalbeToDDBB.getRouteDao();
        mediaDAO = jalbeToDDBB.getPlaceDao();
        wishlistDAO = jalbeToDDBB.getSettingsDao();
        lock = new RouteMapper();
    }

    /**
     * The id from the upsert is written back into routeDLO.id, so the caller's object carries its
     * database id afterwards.
     */
    public o4.a.o<Long> upsertRoute(RouteEntity routeDLO) {
        w.a0.c.j.e(routeDLO, "routeDLO");
        return routesDAO.upsert(routeDLO)
                .r(o4.a.z.a.c)
                .c(id -> routeDLO.id = id);
    }

    /**
     * When the stretch has a key, its points file is first moved into getTtkDir() under that key.
     * It is then stored by the same id/key rule as upsertPoi and upsertMedia.
     */
    public o4.a.o<Long> upsertStretch(StretchRecord stretchDLO) throws FileNotFoundException, s4.a.a.a.a {
        w.a0.c.j.e(stretchDLO, "stretchDLO");
        String fileName = stretchDLO.key;
        if (fileName != null) {
            // The target name is the stretch key, so two stretches with the same key get the same
            // target path.
            File targetFile = new File(directory.getTtkDir(), fileName);
            // the points file is moved into the storage directory unless it is already there
            File sourceFile = !targetFile.equals(stretchDLO.points) ? targetFile : null;
            if (sourceFile != null) {
                // points is reassigned only after the move returns. If the move throws, the method
                // leaves before any database step is built, and points still names the original
                // file.
                File movedFile = MiscUtilKt.moveFile(stretchDLO.points, sourceFile);
                w.a0.c.j.e(movedFile, "<set-?>");
                stretchDLO.points = movedFile;
            }
        }
        StretchAccess dao = this.stretchesDAO;
        w.a0.c.j.e(stretchDLO, "stretchDLO");
        Long stretchId = stretchDLO.id;
        String key = stretchDLO.key;
        o4.a.o<Long> upsertion;
        // No id and no key means a new record, which is inserted directly.
        if (stretchId == null && key == null) {
            StretchInsertTask insertCallable = new StretchInsertTask((StretchDao) dao, stretchDLO);
            upsertion = new o4.a.x.e.e.m<>(insertCallable);
        } else if (stretchId == null && key != null) {
            StretchDao stretchDao = (StretchDao) dao;
            // The key is bound as a parameter rather than concatenated into the SQL. A keyed
            // record without a local id is looked up by key before the insert task is chained.
            k4.t.j query = k4.t.j.c("SELECT * FROM stretches WHERE `key` = ?", 1);
            query.f(1, key);
            StretchByIdQuery getCallable = new StretchByIdQuery(stretchDao, query);
            o4.a.h maybe = new o4.a.x.e.c.m<>(getCallable).h(AttachmentIdFunction.INSTANCE).d(new AttachmentInsertFunction<>(dao, stretchDLO));
            // The insert task gets the same stretchDLO object that the lookup branch received.
            StretchInsertTask insertCallable = new StretchInsertTask(stretchDao, stretchDLO);
            upsertion = maybe.m(new o4.a.x.e.e.m<>(insertCallable));
        } else if (stretchId != null) {
            long id = stretchId.longValue();
            StretchDao stretchDao = (StretchDao) dao;
            // With a known id, the value handed on is that id, so the write-back below leaves
            // stretchDLO.id unchanged.
            StretchDeleteTask updateCallable = new StretchDeleteTask(stretchDao, stretchDLO);
            upsertion = new o4.a.x.e.a.j(updateCallable).i(o4.a.o.i(id));
        } else {
            RuntimeException error = new RuntimeException("StretchId is unexpectetly null");
            o4.a.x.b.a.h errorSource = new o4.a.x.b.a.h<>(error);
            upsertion = new o4.a.x.e.e.h<>(errorSource);
        }
        // The resulting id is written back into stretchDLO.id, so later saves of the same object
        // take the id branch.
        return upsertion.r(o4.a.z.a.c).c(id -> stretchDLO.id = id);
    }

    /**
     * Same id/key rule as upsertStretch, applied to the pois table, with no file handling.
     */
    public o4.a.o<Long> upsertPoi(PoiEntity poiDLO) {
        w.a0.c.j.e(poiDLO, "poiDLO");
        RepositoryBase dao = this.poisDAO;
        w.a0.c.j.e(poiDLO, "poiDLO");
        Long poiId = poiDLO.id;
        String key = poiDLO.key;
        o4.a.o<Long> upsertion;
        if (poiId == null && key == null) {
            PoiInsertCallable insertTask = new PoiInsertCallable((MediaDaoImpl2) dao, poiDLO);
            upsertion = new o4.a.x.e.e.m<>(insertTask);
        } else if (poiId == null && key != null) {
            MediaDaoImpl2 poiDao = (MediaDaoImpl2) dao;
            k4.t.j query = k4.t.j.c("SELECT * FROM pois WHERE `key` = ?", 1);
            query.f(1, key);
            GetRouteCallable getCallable = new GetRouteCallable(poiDao, query);
            o4.a.h maybe = new o4.a.x.e.c.m<>(getCallable).h(IdExtractor.INSTANCE).d(new WishKeyMapper<>(dao, poiDLO));
            PoiInsertCallable insertTask = new PoiInsertCallable(poiDao, poiDLO);
            upsertion = maybe.m(new o4.a.x.e.e.m<>(insertTask));
        } else if (poiId != null) {
            long id = poiId.longValue();
            MediaDaoImpl2 poiDao = (MediaDaoImpl2) dao;
            SaveRouteTask updateTask = new SaveRouteTask(poiDao, poiDLO);
            upsertion = new o4.a.x.e.a.j(updateTask).i(o4.a.o.i(id));
        } else {
            RuntimeException error = new RuntimeException("PoiId is unexpectetly null");
            o4.a.x.b.a.h errorSource = new o4.a.x.b.a.h<>(error);
            upsertion = new o4.a.x.e.e.h<>(errorSource);
        }
        return upsertion.r(o4.a.z.a.c)
                .c(id -> poiDLO.id = id);
    }

    /**
     * Same id/key rule as upsertStretch, applied to the medias table, with no file handling.
     */
    public o4.a.o<Long> upsertMedia(Media mediaDLO) {
        w.a0.c.j.e(mediaDLO, "mediaDLO");
        MediaDao dao = this.mediaDAO;
        w.a0.c.j.e(mediaDLO, "mediaDLO");
        Long mediaId = mediaDLO.id;
        String key = mediaDLO.key;
        o4.a.o<Long> upsertion;
        if (mediaId == null && key == null) {
            MediaInsertCallable insertTask = new MediaInsertCallable((MediaDaoImpl) dao, mediaDLO);
            upsertion = new o4.a.x.e.e.m<>(insertTask);
        } else if (mediaId == null && key != null) {
            MediaDaoImpl mediaDao = (MediaDaoImpl) dao;
            k4.t.j query = k4.t.j.c("SELECT * FROM medias WHERE `key` = ?", 1);
            query.f(1, key);
            PoiFindQuery findQuery = new PoiFindQuery(mediaDao, query);
            o4.a.h maybe = new o4.a.x.e.c.m<>(findQuery).h(MediaIdFunction.INSTANCE).d(new MediaInsertFunction<>(dao, mediaDLO));
            MediaInsertCallable insertTask = new MediaInsertCallable(mediaDao, mediaDLO);
            upsertion = maybe.m(new o4.a.x.e.e.m<>(insertTask));
        } else if (mediaId != null) {
            long id = mediaId.longValue();
            MediaDaoImpl mediaDao = (MediaDaoImpl) dao;
            MediaUpdateCallable updateTask = new MediaUpdateCallable(mediaDao, mediaDLO);
            upsertion = new o4.a.x.e.a.j(updateTask).i(o4.a.o.i(id));
        } else {
            RuntimeException error = new RuntimeException("MediaId is unexpectetly null");
            o4.a.x.b.a.h errorSource = new o4.a.x.b.a.h<>(error);
            upsertion = new o4.a.x.e.e.h<>(errorSource);
        }
        return upsertion.r(o4.a.z.a.c)
                .c(id -> mediaDLO.id = id);
    }

    /**
     * If the converter gives null for RECORDING, no status string is bound. Because `status =
     * NULL` is never true in SQL, the list would then be empty.
     */
    public o4.a.o<List<StretchRecord>> getRecordingStretches() {
        StretchAccess dao = this.stretchesDAO;
        TrackStatus status = TrackStatus.RECORDING;
        StretchDao stretchDao = (StretchDao) dao;
        Objects.requireNonNull(stretchDao);
        k4.t.j query = k4.t.j.c("SELECT * FROM stretches WHERE status = ?", 1);
        String fromStatus = stretchDao.statusConverter.fromStatus(status);
        if (fromStatus == null) {
            query.e(1);
        } else {
            query.f(1, fromStatus);
        }
        o4.a.o result = k4.t.k.a(new StretchListQuery(stretchDao, query)).r(o4.a.z.a.c);
        return result;
    }

    /**
     * A route is returned when it has neither key nor userkey, or when it has a key and its
     * userkey equals the subtitle preference. Its status must also differ from DELETED. For
     * example, a null subtitle makes `userkey = ?` never match, so only rows with no key and no
     * userkey come back.
     */
    public o4.a.o<List<RouteWithDetails>> getMyRoutes() {
        BaseRouteDao routes = this.routesDAO;
        String userKey = this.userPreferences.getSubtitle();
        TrackStatus status = TrackStatus.DELETED;
        RouteDaoImpl routeDao = (RouteDaoImpl) routes;
        Objects.requireNonNull(routeDao);
        k4.t.j query = k4.t.j.c("SELECT * FROM routes WHERE ((`key` IS NULL AND userkey IS NULL ) OR (`key` IS NOT NULL AND userkey = ?)) AND status!=?", 2);
        if (userKey == null) {
            query.e(1);
        } else {
            query.f(1, userKey);
        }

        String fromStatus = routeDao.statusConverter.fromStatus(status);
        if (fromStatus == null) {
            query.e(2);
        } else {
            query.f(2, fromStatus);
        }

        // NotDeletedFilter drops routes that still have a recording stretch.
        o4.a.f filtered = k4.t.k.a(new PoiListQuery(routeDao, query)).h(IdentityListMapper.INSTANCE).i(NotDeletedFilter.INSTANCE);
        o4.a.o result = new o4.a.x.e.b.i0<>(filtered).r(o4.a.z.a.c);
        return result;
    }

    public o4.a.o<RouteWithDetails> getRouteById(long routeId) {
        RouteDaoImpl routeDao = (RouteDaoImpl) this.routesDAO;
        Objects.requireNonNull(routeDao);
        k4.t.j query = k4.t.j.c("SELECT * FROM routes WHERE id = ?", 1);
        query.d(1, routeId);
        o4.a.o result = k4.t.k.a(new PoiDetailsQuery(routeDao, query)).r(o4.a.z.a.c);
        return result;
    }

    public o4.a.o<ItemExtra> getPoiById(long poiId) {
        MediaDaoImpl2 poiDao = (MediaDaoImpl2) this.poisDAO;
        Objects.requireNonNull(poiDao);
        k4.t.j query = k4.t.j.c("SELECT * FROM pois WHERE id = ?", 1);
        query.d(1, poiId);
        o4.a.o result = k4.t.k.a(new GetRouteWithPointsCallable(poiDao, query)).r(o4.a.z.a.c);
        return result;
    }

    public o4.a.h<RouteWithDetails> getRouteByKey(String routeKey) {
        w.a0.c.j.e(routeKey, "routeKey");
        o4.a.h<RouteWithDetails> result = this.routesDAO.getByKey(routeKey).k(o4.a.z.a.c);
        return result;
    }

    public o4.a.a upsertWishList(WishListRecord wishListDLO) {
        w.a0.c.j.e(wishListDLO, "wishListDLO");
        o4.a.o upsertion = this.wishlistDAO.upsert(wishListDLO);
        o4.a.a followUp = new o4.a.x.e.a.l<>(upsertion);
        o4.a.a result = followUp.u(o4.a.z.a.c);
        return result;
    }

    /**
     * The wish list row is deleted by key before the route is loaded. A route owned by the current
     * user therefore loses its wish list entry but keeps its content.
     */
    public o4.a.a removeFromWishList(String routeKey) {
        w.a0.c.j.e(routeKey, "routeKey");
        CacheDao wishlistDao = (CacheDao) this.wishlistDAO;
        Objects.requireNonNull(wishlistDao);
        DeleteByKeyCallable deleteCallable = new DeleteByKeyCallable(wishlistDao, routeKey);
        o4.a.h presave = new o4.a.x.e.a.j(deleteCallable)
                .h(getRouteByKey(routeKey));
        // only routes that belong to another user are deleted locally
        o4.a.w.g notMine = new o4.a.w.g() {
            @Override
            public boolean a(Object parameter) {
                RouteWithDetails it = (RouteWithDetails) parameter;
                UserRecord userRecord = it.route.user;
                String key = userRecord != null
                        ? userRecord.key
                        : null;
                return !w.f0.g.e(key, LocalRouteSource.this.userPreferences.getSubtitle(), false);
            }
        };
        o4.a.a result = new o4.a.x.e.c.g<>(presave, notMine).e(new o4.a.w.e_2() {
            @Override
            public Object a(Object parameter) {
                RouteWithDetails it = (RouteWithDetails) parameter;
                return deleteRouteContent(it);
            }
        }).u(o4.a.z.a.c);
        return result;
    }

    /**
     * Removes the route's stretches (each with its file action), its POIs with their media, and
     * the route row. An entry whose id is null gets no delete task, so unsaved pieces do not cause
     * a failure.
     */
    public final o4.a.a deleteRouteContent(RouteWithDetails route) {
        w.a0.c.j.e(route, "route");
        o4.a.e_2[] completables = new o4.a.e_2[3];
        completables[0] = o4.a.f.n(route.stretches).l(new o4.a.w.e_2() {
            @Override
            public Object a(Object parameter) {
                StretchRecord stretch = (StretchRecord) parameter;
                LocalRouteSource source = LocalRouteSource.this;
                Number stretchId = stretch.id;
                o4.a.a stretchDeletion;
                if (stretchId != null) {
                    long id = stretchId.longValue();
                    StretchDao dao = (StretchDao) source.stretchesDAO;
                    Objects.requireNonNull(dao);
                    StretchDeleteByIdTask deleteCallable = new StretchDeleteByIdTask(dao, id);
                    // The file action is attached only when the stretch has an id and its row
                    // delete is built.
                    stretchDeletion = new o4.a.x.e.a.j(deleteCallable)
                            .l(new DeleteFileAction(source, stretch));
                } else {
                    stretchDeletion = o4.a.x.e.a.g.a;
                }
                return stretchDeletion;
            }
        });
        completables[1] = o4.a.f.n(route.pois).l(new o4.a.w.e_2() {
            @Override
            public Object a(Object parameter) {
                ItemExtra it = (ItemExtra) parameter;
                return deletePoi(it);
            }
        });
        // route.route.id is read here, when the deletion is assembled, not when it runs.
        Number routeId = route.route.id;
        o4.a.a routeDeletion;
        if (routeId != null) {
            long id = routeId.longValue();
            RouteDaoImpl dao = (RouteDaoImpl) this.routesDAO;
            Objects.requireNonNull(dao);
            RouteDeleteByIdCallable deleteCallable = new RouteDeleteByIdCallable(dao, id);
            routeDeletion = new o4.a.x.e.a.j(deleteCallable);
        } else {
            routeDeletion = o4.a.x.e.a.g.a;
        }
        completables[2] = routeDeletion;
        return o4.a.a.k(completables);
    }

    /**
     * A POI's media rows are deleted together with the POI row. deleteMedia touches only the
     * database row.
     */
    public final o4.a.a deletePoi(ItemExtra poi) {
        w.a0.c.j.e(poi, "poi");
        o4.a.e_2[] completables = new o4.a.e_2[2];
        completables[0] = o4.a.f.n(poi.medias).l(new o4.a.w.e_2() {
            @Override
            public Object a(Object parameter) {
                Media it = (Media) parameter;
                return deleteMedia(it);
            }
        });
        Number poiId = poi.poi.id;
        o4.a.a poiDeletion;
        if (poiId != null) {
            long id = poiId.longValue();
            MediaDaoImpl2 dao = (MediaDaoImpl2) this.poisDAO;
            Objects.requireNonNull(dao);
            DeleteByIdCallable deleteCallable = new DeleteByIdCallable(dao, id);
            poiDeletion = new o4.a.x.e.a.j(deleteCallable);
        } else {
            poiDeletion = o4.a.x.e.a.g.a;
        }
        completables[1] = poiDeletion;
        return o4.a.a.k(completables);
    }

    public final o4.a.a deleteMedia(Media media) {
        w.a0.c.j.e(media, "media");
        Number mediaId = media.id;
        if (mediaId != null) {
            long id = mediaId.longValue();
            MediaDaoImpl dao = (MediaDaoImpl) this.mediaDAO;
            Objects.requireNonNull(dao);
            MediaDaoDeleteByIdCallable deleteCallable = new MediaDaoDeleteByIdCallable(dao, id);
            return new o4.a.x.e.a.j(deleteCallable);
        } else {
            return o4.a.x.e.a.g.a;
        }
    }

    /**
     * Unlike removeFromWishList, there is no owner check here. The content is deleted for any
     * user's route, and the wish list entry is left in place.
     */
    public o4.a.a deleteRoute(String routeKey) {
        w.a0.c.j.e(routeKey, "routeKey");
        o4.a.a result = this.routesDAO.getByKey(routeKey).k(o4.a.z.a.c).e(new o4.a.w.e_2() {
            @Override
            public Object a(Object parameter) {
                RouteWithDetails it = (RouteWithDetails) parameter;
                return deleteRouteContent(it);
            }
        });
        return result;
    }

    /**
     * item is turned into a route, and its stretches and POIs are converted with the route id.
     * media and mediaTrans are checked but not passed on in this method.
     */
    public final <T, S, P, M> o4.a.o<Long> saveRoute(T item, w.a0.b.l<? super T, RouteEntity> trans,
            w.a0.b.l<? super T, ? extends List<? extends S>> str, w.a0.b.p<? super Long, ? super S, StretchRecord> strTrans,
            w.a0.b.l<? super T, ? extends List<? extends P>> poi, w.a0.b.p<? super Long, ? super P, PoiEntity> poiTrans,
            w.a0.b.l<? super P, ? extends List<? extends M>> media, w.a0.b.p<? super Long, ? super M, Media> mediaTrans) {
        w.a0.c.j.e(trans, "trans");
        w.a0.c.j.e(str, "str");
        w.a0.c.j.e(strTrans, "str_trans");
        w.a0.c.j.e(poi, "poi");
        w.a0.c.j.e(poiTrans, "poi_trans");
        w.a0.c.j.e(media, "media");
        w.a0.c.j.e(mediaTrans, "media_trans");
        RouteEntity route = trans.invoke(item);
        // the route stays INCOMPLETE until its stretches and POIs are stored
        route.setStatus(TrackStatus.INCOMPLETE);
        // The first upsert stores the INCOMPLETE row and supplies the id that the stretch and POI
        // conversions receive.
        o4.a.o result = upsertRoute(route).e(new o4.a.w.e_2() {
            @Override
            public Object a(Object parameter) {
                Long id = (Long) parameter;
                o4.a.a details = o4.a.a.k(o4.a.f.n((Iterable) str.invoke(item)).l(new StretchUpsertFunction<>(this, id)),
                        o4.a.f.n((Iterable) poi.invoke(item)).l(new PoiUpsertFunction<>(this, id)));
                return new o4.a.x.e.a.v<>(details, null, id);
            }
        }).e(new o4.a.w.e_2() {
            @Override
            public Object a(Object parameter) {
                // route is the same object whose id the first upsertRoute filled in. OK is written
                // only by this second upsert, after the detail saves. A row still marked
                // INCOMPLETE shows a save that did not get this far.
                route.setStatus(TrackStatus.OK);
                return upsertRoute(route);
            }
        });
        return result;
    }
}
