package app.repository;

import android.util.Xml;

import app.api.dto.ReviewDTO;
import app.api.service.CacheConfig;
import app.data.dao.MediaDaoImpl;
import app.data.dao.PoiFindQuery;
import app.data.dlo.ItemExtra;
import app.data.dlo.PoiEntity;
import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;
import app.data.dlo.StretchRecord;
import app.data.dlo.WishListRecord;
import app.data.prefs.Settings;
import app.gpx.GpxReader;
import app.gpx.GpxWriter2;
import app.model.TrackSource;
import app.model.TrackStatus;
import app.model.UserRole;
import app.model.dto.file.ReviewRequestDTO;
import app.model2.Filters;
import app.model2.Media;
import app.model2.Poi;
import app.model2.Review;
import app.model2.ReviewRequest;
import app.model2.Route;
import app.model2.RouteBase;
import app.model2.RouteSummary;
import app.model2.Stretch;
import app.recording2.TrackBuilder;
import app.route.mapper.MediaMapper;
import app.route.mapper.PoiMapper;
import app.route.mapper.RouteListMapper;
import app.route.mapper.RouteMapper2;
import app.route.mapper.RouteSummaryMapper;
import app.route.mapper.StretchMapper;
import app.route.mapper.UserMapper;
import app.route.repository.LocalRouteSource;
import app.storage.StoragePaths;
import app.util.files.MiscUtilKt;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.xmlpull.v1.XmlSerializer;

import androidx.room.RoomSQLiteQuery;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The domain RouteApi. The user's routes, POIs, media and wishlist live in the local database
 * (LocalRouteSource) and reach the server at the next sync (RouteSyncRepository): an edit marks
 * the row CHANGED or DELETED, and a row that never got a server key is changed or removed at
 * once. Searches, remote routes and reviews go straight to the server through CacheConfig.
 */
public final class RouteRepositoryImpl implements RouteApi {
    public final CacheConfig routeApiDataSource;
    public final LocalRouteSource routeDDBBDataSource;
    public final StoragePaths directory;
    public final Settings settingsPreferences;
    public final RouteMapper2 routeMapper = new RouteMapper2();
    public final RouteSummaryMapper summaryMapper = new RouteSummaryMapper();
    public final RouteListMapper routesMapper = new RouteListMapper();
    public final StretchMapper stretchMapper = new StretchMapper();
    public final PoiMapper poiMapper = new PoiMapper();
    public final MediaMapper mediaMapper = new MediaMapper();
    public final UserMapper userMapper = new UserMapper();

    public RouteRepositoryImpl(CacheConfig routeApiDataSource, LocalRouteSource routeDDBBDataSource, StoragePaths directory, Settings settingsPreferences) {
        Intrinsics.checkNotNullParameter(routeApiDataSource, "routeApiDataSource");
        Intrinsics.checkNotNullParameter(routeDDBBDataSource, "routeDDBBDataSource");
        Intrinsics.checkNotNullParameter(directory, "directory");
        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
        this.routeApiDataSource = routeApiDataSource;
        this.routeDDBBDataSource = routeDDBBDataSource;
        this.directory = directory;
        this.settingsPreferences = settingsPreferences;
    }

    /**
     * Reads the GPX file into a new local route (TrackBuilder) and stores it with its stretches
     * and waypoints; the id of the new route is emitted. A stretch already stored (same points
     * hash) fails with "Duplicated stretch", a file that is no GPX with "Format not supported".
     */
    @Override
    public Single<Long> importRoutes(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return routeDDBBDataSource.getAllRoutes().map(routes -> {
            Set<String> hashes = new HashSet<>();
            for (RouteWithDetails route : routes) {
                for (StretchRecord stretch : route.stretches) {
                    if (stretch.phash != null) {
                        hashes.add(stretch.phash);
                    }
                }
            }
            // The points files are written into the points folder while the file is read.
            directory.getTtkDir().mkdirs();
            TrackBuilder builder = new TrackBuilder(directory, file.getName(), hashes, 0L, 0);
            GpxReader.read(file, builder);
            if (builder.stretches.isEmpty()) {
                throw new RuntimeException("Format not supported");
            }
            // What the GPX does not say takes the settings' defaults of a new recording (category,
            // public) and MEDIUM difficulty (50, as RouteMapper2 stores it), so the route can be
            // shown and edited (EditRouteDialog opens next).
            RouteEntity track = builder.track;
            if (track.name == null) {
                track.name = StringsKt.substringBeforeLast(file.getName(), '.', file.getName());
            }
            track.category = settingsPreferences.getDefaultCategory();
            track.isPublic = settingsPreferences.defaultPublic();
            track.isPinned = false;
            track.difficulty = 50;
            return builder;
        }).flatMap(builder -> routeDDBBDataSource.<TrackBuilder, StretchRecord, ItemExtra, app.data.dlo.Media>saveRoute(builder,
                it -> it.track,
                it -> it.stretches,
                (routeId, s) -> new StretchRecord(null, s.key, routeId, s.status, s.startTime, s.points, s.duration, s.distance,
                        s.elevationUp, s.elevationDown, s.diffLevel, s.phash),
                it -> it.points,
                (routeId, p) -> new PoiEntity(null, p.poi.key, routeId, p.poi.status, p.poi.type, p.poi.time, p.poi.latitude,
                        p.poi.longitude, p.poi.title, p.poi.description, p.poi.duration),
                p -> p.medias,
                (poiId, m) -> new app.data.dlo.Media(null, m.key, poiId, m.status, m.url)))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The user's own routes (see LocalRouteSource.getMyRoutes), in stored order.
     */
    @Override
    public Single<List<RouteSummary>> getRouteSummaries() {
        return routeDDBBDataSource.getMyRoutes().map(this::toSummaries);
    }

    /**
     * The stored copies of the routes in the wishlist; entries marked deleted are left out.
     */
    @Override
    public Single<List<RouteSummary>> getWishlistRoutes() {
        return routeDDBBDataSource.getWishListRecords()
                .flattenAsFlowable(records -> records)
                .filter(record -> !record.deleted)
                .concatMapMaybe(record -> routeDDBBDataSource.getRouteByKey(record.key))
                .toList()
                .map(this::toSummaries);
    }

    @Override
    public Single<List<String>> getWishlistKeys() {
        return routeDDBBDataSource.getWishListRecords()
                .flattenAsFlowable(records -> records)
                .filter(record -> !record.deleted)
                .map(record -> record.key)
                .toList();
    }

    /**
     * How many of the user's routes were imported; the importer compares it with
     * Settings.getMaxImports.
     */
    @Override
    public Single<Integer> getMediaCount() {
        return routeDDBBDataSource.getMyRoutes().map(routes -> {
            int count = 0;
            for (RouteWithDetails route : routes) {
                if (route.route.type == TrackSource.IMPORTED) {
                    count++;
                }
            }
            return count;
        });
    }

    @Override
    public Single<Route> getRoute(long routeId) {
        return routeDDBBDataSource.getRouteById(routeId).map(routeMapper::dloToRoute);
    }

    /**
     * The stored copy when there is one, else the server's (with its points files downloaded).
     */
    @Override
    public Single<Route> getRouteByKey(String routeKey) {
        Intrinsics.checkNotNullParameter(routeKey, "routeKey");
        return routeDDBBDataSource.getRouteByKey(routeKey).map(routeMapper::dloToRoute)
                .switchIfEmpty(routeApiDataSource.getRouteDetail(routeKey).map(routeMapper::dtoToRoute));
    }

    /**
     * The callers (RouteFetcher and its presenters) pass the box as minimum latitude, maximum
     * latitude, minimum longitude, maximum longitude: the order of GET routes. The routes come
     * sorted by distance to the centre of the box, with the next-page marker last.
     */
    @Override
    public Single<List<RouteBase>> getRoutes(double minLatitude, double maxLatitude, double minLongitude, double maxLongitude, Filters filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        String[] categories = filters.categoryNames();
        List<String> roles = new ArrayList<>();
        if (filters.roles != null) {
            for (UserRole role : filters.roles) {
                roles.add(role.name());
            }
        }
        Double latitude = (minLatitude + maxLatitude) / 2;
        Double longitude = (minLongitude + maxLongitude) / 2;
        return routeApiDataSource.routeApi.searchRoutes(minLatitude, maxLatitude, minLongitude, maxLongitude,
                        filters.minDistance, filters.maxDistance, filters.minDuration, filters.maxDuration,
                        categories != null ? categories : new String[0], filters.term != null ? filters.term : "",
                        roles.toArray(new String[0]), null, "")
                .map(routes -> routesMapper.toRoutes(routes, latitude, longitude));
    }

    /**
     * The next page of a search: url is the next-page marker of the previous answer.
     */
    @Override
    public Single<List<RouteBase>> getRoutesFromUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return routeApiDataSource.routeApi.fetchRouteByUrl(url).map(routes -> routesMapper.toRoutes(routes, null, null));
    }

    @Override
    public Single<List<Review>> getReviews(String routeKey) {
        Intrinsics.checkNotNullParameter(routeKey, "routeKey");
        return routeApiDataSource.routeApi.getRouteReviews(routeKey, "").map(reviews -> {
            List<Review> result = new ArrayList<>();
            for (ReviewDTO review : reviews.getResults()) {
                result.add(new Review(review.getId(), MiscUtilKt.parseDate(review.getDate(), MiscUtilKt.DATE_TIME_MICROS_PATTERN),
                        review.getRate(), review.getText(), review.getUser() != null ? userMapper.toUser(review.getUser()) : null));
            }
            return result;
        });
    }

    @Override
    public Completable addReview(String routeKey, ReviewRequest reviewRequest) {
        Intrinsics.checkNotNullParameter(routeKey, "routeKey");
        Intrinsics.checkNotNullParameter(reviewRequest, "reviewRequest");
        return routeApiDataSource.routeApi.postRouteReview(routeKey, new ReviewRequestDTO(reviewRequest.message, reviewRequest.rate));
    }

    /**
     * Stores the route's details (not its stretches and POIs); a route on the server is marked
     * CHANGED so that the sync sends it. The server key is the stored one: the sync may have
     * created the route on the server since this copy was loaded.
     */
    @Override
    public Completable updateRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        return routeDDBBDataSource.getRouteById(route.id).flatMapCompletable(stored -> {
            route.key = stored.route.key;
            if (route.key != null) {
                route.status = TrackStatus.CHANGED;
            }
            return routeDDBBDataSource.upsertRoute(routeMapper.routeToDlo(route)).ignoreElement();
        });
    }

    /**
     * Stores the POI and its pictures under the route; the new POI id is emitted and written into
     * poi.id.
     */
    @Override
    public Single<Long> addPoi(long routeId, Poi poi) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        return routeDDBBDataSource.upsertPoi(poiMapper.toPoiDlo(routeId, poi)).flatMap(poiId -> {
            poi.id = poiId;
            return savePictures(poiId, poi.pictures).toSingleDefault(poiId);
        });
    }

    /**
     * Stores the edited POI (CHANGED when it is on the server) and the pictures added to it.
     */
    @Override
    public Completable updatePoi(Poi poi) {
        Intrinsics.checkNotNullParameter(poi, "poi");
        Long poiId = poi.id;
        if (poiId == null) {
            return Completable.error(new RuntimeException("Poi must be stored to be updated"));
        }
        return routeDDBBDataSource.getPoiById(poiId).flatMapCompletable(stored -> {
            poi.key = stored.poi.key;
            if (poi.key != null) {
                poi.status = TrackStatus.CHANGED;
            }
            return routeDDBBDataSource.upsertPoi(poiMapper.toPoiDlo(stored.poi.routeId, poi)).ignoreElement()
                    .andThen(savePictures(poiId, poi.pictures));
        });
    }

    /**
     * A POI never sent is removed with its media; one on the server is marked DELETED for the
     * sync.
     */
    @Override
    public Completable deletePoi(long poiId) {
        return routeDDBBDataSource.getPoiById(poiId).flatMapCompletable(stored -> {
            if (stored.poi.key == null) {
                return routeDDBBDataSource.deletePoi(stored);
            }
            stored.poi.status = TrackStatus.DELETED;
            return routeDDBBDataSource.upsertPoi(stored.poi).ignoreElement();
        });
    }

    @Override
    public Single<Long> addMedia(long poiId, Media media) {
        Intrinsics.checkNotNullParameter(media, "media");
        return routeDDBBDataSource.upsertMedia(mediaMapper.toMediaDlo(poiId, media)).doOnSuccess(id -> media.id = id);
    }

    /**
     * Media never sent is removed; media on the server is marked DELETED for the sync.
     */
    @Override
    public Completable deleteMedia(long mediaId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM medias WHERE id = ?", 1);
        query.bindLong(1, mediaId);
        return Maybe.fromCallable(new PoiFindQuery((MediaDaoImpl) routeDDBBDataSource.mediaDAO, query))
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(media -> {
                    if (media.key == null) {
                        return routeDDBBDataSource.deleteMedia(media);
                    }
                    media.status = TrackStatus.DELETED;
                    return routeDDBBDataSource.upsertMedia(media).ignoreElement();
                });
    }

    /**
     * A route never sent is removed with its content; one on the server is marked DELETED, and the
     * sync deletes it there and then here.
     */
    @Override
    public Completable deleteRoute(long routeId) {
        return routeDDBBDataSource.getRouteById(routeId).flatMapCompletable(route -> {
            if (route.route.key == null) {
                return routeDDBBDataSource.deleteRouteContent(route);
            }
            route.route.setStatus(TrackStatus.DELETED);
            return routeDDBBDataSource.upsertRoute(route.route).ignoreElement();
        });
    }

    /**
     * Writes the route as GPX into the app's external folder and emits the file.
     */
    @Override
    public Single<File> exportRoute(long routeId) {
        return routeDDBBDataSource.getRouteById(routeId).map(route -> {
            String name = route.route.name != null ? route.route.name : String.valueOf(routeId);
            File file = new File(directory.getExternalDir(), name.replaceAll("[^\\p{L}\\p{N} ._-]", "_") + ".gpx");
            try (FileOutputStream output = new FileOutputStream(file)) {
                XmlSerializer serializer = Xml.newSerializer();
                serializer.setOutput(output, "UTF-8");
                serializer.startDocument("UTF-8", true);
                GpxWriter2 writer = new GpxWriter2();
                writer.serializer = serializer;
                writer.writeGpx(route);
                serializer.endDocument();
            }
            return file;
        });
    }

    /**
     * Empties the local database and the points folder (CreateDirectoriesAction) and makes the
     * folder again.
     */
    @Override
    public Completable createDirectories() {
        return Completable.fromAction(new app.route.repository.CreateDirectoriesAction(routeDDBBDataSource)).subscribeOn(Schedulers.io());
    }

    /**
     * Run at start: makes the points folder (getTtkDir) when missing, then moves the points files
     * that are not in it into it and stores their new place.
     */
    @Override
    public Completable migrateRouteDirectories() {
        return Completable.fromAction(() -> directory.getTtkDir().mkdirs())
                .andThen(routeDDBBDataSource.getAllRoutes())
                .flattenAsFlowable(routes -> routes)
                .flatMapIterable(route -> route.stretches)
                .filter(stretch -> stretch.points != null && stretch.points.exists()
                        && !directory.getTtkDir().equals(stretch.points.getParentFile()))
                .concatMapCompletable(stretch -> {
                    File target = new File(directory.getTtkDir(), stretch.key != null ? stretch.key : stretch.points.getName());
                    stretch.points = MiscUtilKt.moveFile(stretch.points, target);
                    return routeDDBBDataSource.upsertStretch(stretch).ignoreElement();
                });
    }

    /**
     * Adds the route to the local wishlist (sent at the next sync) and keeps a copy of it when it
     * is not stored yet, fetched from the server.
     */
    @Override
    public Completable addRouteToWishlist(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        String key = route.key;
        if (key == null) {
            return Completable.error(new RuntimeException("Route must be in server to be added to the wishlist"));
        }
        Completable copy = routeDDBBDataSource.getRouteByKey(key).isEmpty().flatMapCompletable(missing -> !missing
                ? Completable.complete()
                : routeApiDataSource.getRouteDetail(key).map(routeMapper::dtoToRoute).flatMap(fetched -> routeDDBBDataSource.<Route, Stretch, Poi, Media>saveRoute(fetched,
                        routeMapper::routeToDlo,
                        it -> it.stretches,
                        (routeId, s) -> stretchMapper.toStretchDlo(routeId, s),
                        it -> it.pois,
                        (routeId, p) -> poiMapper.toPoiDlo(routeId, p),
                        it -> it.pictures,
                        (poiId, m) -> mediaMapper.toMediaDlo(poiId, m))).ignoreElement());
        return routeDDBBDataSource.upsertWishList(new WishListRecord(key, false, false)).andThen(copy);
    }

    /**
     * Drops the wishlist entry and the copy of a route of another user; an entry already sent
     * stays as deleted until the sync removes it on the server.
     */
    @Override
    public Completable deleteWishlistRoute(String routeKey) {
        Intrinsics.checkNotNullParameter(routeKey, "routeKey");
        return routeDDBBDataSource.wishlistDAO.getByKey(routeKey)
                .subscribeOn(Schedulers.io())
                .map(record -> record.uploaded)
                .defaultIfEmpty(false)
                .flatMapCompletable(uploaded -> routeDDBBDataSource.removeFromWishList(routeKey)
                        .andThen(uploaded ? routeDDBBDataSource.upsertWishList(new WishListRecord(routeKey, true, true)) : Completable.complete()));
    }

    /**
     * Like RouteListMapper, a route that cannot be shown (a required column still empty, as in a
     * recording not yet named) is left out rather than failing the whole list.
     */
    public final List<RouteSummary> toSummaries(List<RouteWithDetails> routes) {
        List<RouteSummary> result = new ArrayList<>(routes.size());
        for (RouteWithDetails route : routes) {
            try {
                result.add(summaryMapper.dloToSummary(route));
            } catch (RuntimeException ignore) {
            }
        }
        return result;
    }

    /**
     * Stores the pictures not stored yet (no id) under the POI.
     */
    public final Completable savePictures(long poiId, List<Media> pictures) {
        return Flowable.fromIterable(pictures)
                .filter(media -> media.id == null)
                .concatMapCompletable(media -> routeDDBBDataSource.upsertMedia(mediaMapper.toMediaDlo(poiId, media))
                        .doOnSuccess(id -> media.id = id).ignoreElement());
    }
}
