/*
 * Runs one GPS track recording session, persisting its route, stretches and pois through
 * LocalRouteSource. follow or continueTrack opens a session: it sets currentRoute, marks it
 * pending, publishes PENDING and subscribes to location updates. pause and resume turn the
 * recorder's timing into a pause poi. stop saves the final stretch, and cancel abandons a pending
 * session; both end in endEngine, which clears the shared fields and stops background work.
 * Distance and elevation gauges are BehaviorProcessors fed from the recorder totals plus initial*
 * baselines. Duration and paused time are instead recomputed every second from the TrackRecorder's
 * timing fields, which pause and resume change under the recorder's monitor.
 */
package app.repository;

import app.api.service.CacheConfig;
import app.config.Listener;
import app.data.dao.GetRoutesWithPointsCallable;
import app.data.dao.MediaDaoImpl2;
import app.data.dao.RepositoryBase;
import app.data.dao.WaypointListQuery;
import app.data.dlo.PoiEntity;
import app.data.dlo.ItemExtra;
import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;
import app.data.dlo.StretchRecord;
import app.data.prefs.Settings;
import app.location.LocationSource;
import app.model.ActivityType;
import app.model.Difficulty;
import app.model.PointCategory;
import app.model.RecorderState;
import app.model.TrackStatus;
import app.model2.Poi;
import app.model2.Route;
import app.model2.RouteInfo;
import app.model.gps.TrackPointEntity;
import app.model2.TrackPoint;
import app.recording2.TrackRecorder;
import app.route.repository.LocalRouteSource;
import app.route.mapper.MediaMapper;
import app.route.mapper.PoiMapper;
import app.route.mapper.PointGpsMapper;
import app.route.mapper.RouteLegHelper;
import app.route.mapper.RouteMapper2;
import app.storage.StoragePaths;
import app.tracking.PoiItem;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.io.FileExistsException;

public final class RecordingTrackEngine implements RecordingController {
    /**
     * Guarded by the engine's monitor, the same one the synchronized subscribeToPoints holds, so
     * creating and disposing the subscription cannot interleave; null means no location
     * subscription is active.
     */
    public Disposable trackSubscription;
    /**
     * A non-null value marks a session in progress: follow and continueTrack then fail, and
     * getPendingRouteId and restoreRoute skip the database.
     */
    public RouteEntity currentRoute;
    /**
     * May be null when recording without a followed route; getFollowedRoute then completes empty.
     */
    public Route followedRoute;
    /**
     * Set by follow and continueTrack and cleared by endEngine; cancel succeeds only while it is
     * true.
     */
    public boolean pending;
    /**
     * pause, resume and stop read this and fail with "No points yet" while it is null; endEngine
     * clears it.
     */
    public TrackPoint lastPoint;
    /**
     * These baselines are added to the live recorder figures in the gauges; follow resets them to
     * zero, and continueTrack loads them from the route's stored stretches and pois.
     */
    public int initialDuration;
    public int initialDistance;
    public int initialPaused;
    public int initialElevationGain;
    public int initialElevationLoss;
    public final Listener backgroundTask;
    public final LocalRouteSource routeDDBBDataSource;
    public final CacheConfig routeApiDataSource;
    public final Settings settingsPreferences;
    public final LocationSource trackRepository;
    public final PointGpsMapper trackPointMapper;
    public final RouteMapper2 routeImporter;
    public final RouteLegHelper routeInfoMapper;
    public final PoiMapper poiMapper;
    public final MediaMapper routeMapper;
    public final TrackRecorder trackRecorder;
    /**
     * Behavior processors replay their latest value to each new subscriber; the getters wrap them
     * with onBackpressureLatest.
     */
    public final BehaviorProcessor<Integer> distanceProcessor;
    public final BehaviorProcessor<Float> speedProcessor;
    public final BehaviorProcessor<Integer> altitudeProcessor;
    public final BehaviorProcessor<Integer> elevationUpProcessor;
    public final BehaviorProcessor<Integer> elevationDownProcessor;
    public BehaviorProcessor<TrackPoint> pointProcessor;
    public final BehaviorProcessor<RecorderState> stateProcessor;
    /**
     * Receives the error that ended the location subscription, after a stop has been attempted.
     */
    public final BehaviorProcessor<Throwable> errorProcessor;

    public RecordingTrackEngine(Listener backgroundTask, StoragePaths directory, LocalRouteSource routeDDBBDataSource,
            CacheConfig routeApiDataSource, Settings settingsPreferences, LocationSource trackRepository) {
        this.backgroundTask = backgroundTask;
        this.routeDDBBDataSource = routeDDBBDataSource;
        this.routeApiDataSource = routeApiDataSource;
        this.settingsPreferences = settingsPreferences;
        this.trackRepository = trackRepository;
        trackPointMapper = new PointGpsMapper();
        routeImporter = new RouteMapper2();
        routeInfoMapper = new RouteLegHelper();
        poiMapper = new PoiMapper();
        routeMapper = new MediaMapper();
        // Every state change of the recorder is forwarded to the state stream
        trackRecorder = new TrackRecorder(directory, new Function1() {
            @Override
            public Object invoke(Object o1) {
                RecorderState state = (RecorderState) o1;
                RecordingTrackEngine.this.stateProcessor.onNext(state);
                return Unit.INSTANCE;
            }
        }, false, 4);
        distanceProcessor = BehaviorProcessor.create();
        speedProcessor = BehaviorProcessor.create();
        altitudeProcessor = BehaviorProcessor.create();
        elevationUpProcessor = BehaviorProcessor.create();
        elevationDownProcessor = BehaviorProcessor.create();
        pointProcessor = BehaviorProcessor.create();
        // Seeded with IDLE, so getState emits IDLE at once, before any session has started.
        BehaviorProcessor<RecorderState> states = BehaviorProcessor.createDefault(RecorderState.IDLE);
        stateProcessor = states;
        errorProcessor = BehaviorProcessor.create();
    }

    /**
     * Common teardown for cancel and for a successful stop. The session fields are cleared and
     * IDLE is published first; the subscription is then disposed and nulled under the engine lock;
     * background work is stopped last.
     */
    public static final void endEngine(RecordingTrackEngine engine) {
        engine.currentRoute = null;
        engine.followedRoute = null;
        engine.pending = false;
        engine.stateProcessor.onNext(RecorderState.IDLE);
        // Same monitor as the synchronized subscribeToPoints, so its check-then-assign and this
        // dispose-then-null cannot run at the same time.
        synchronized (engine) {
            Disposable subscription = engine.trackSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
            engine.trackSubscription = null;
            engine.lastPoint = null;
        }
        engine.backgroundTask.onStop();
    }

    /**
     * Publishes the recorder's totals, plus the initial* baseline, to the gauges; SessionStarter
     * calls it once a restored stretch has been replayed.
     */
    public final void refreshStats() {
        // Each recorder total is cast to int before its baseline is added; altitude and speed are
        // not published here.
        distanceProcessor.onNext((int) trackRecorder.distance + initialDistance);
        elevationUpProcessor.onNext((int) trackRecorder.altitudeStats.upTotal + initialElevationGain);
        elevationDownProcessor.onNext((int) trackRecorder.altitudeStats.downTotal + initialElevationLoss);
    }

    @Override
    public Flowable<TrackPoint> pointUpdates() {
        return pointProcessor;
    }

    /**
     * Everything below is deferred: the route id and the last point are read at subscription, not
     * when pause() is called. Single.zip fails without touching the recorder when either is
     * missing.
     */
    @Override
    public Completable pause() {
        Callable routeIdCallable = new Callable() {
            @Override
            public Object call() {
                RouteEntity route = RecordingTrackEngine.this.currentRoute;
                if (route != null) {
                    Long routeId = route.id;
                    if (routeId != null) {
                        return routeId.longValue();
                    }
                }
                throw new RuntimeException("currentRoute not available");
            }
        };
        Single routeIdSingle = Single.fromCallable(routeIdCallable);
        Callable lastPointCallable = new Callable() {
            @Override
            public Object call() throws Exception {
                TrackPoint point = RecordingTrackEngine.this.lastPoint;
                if (point == null) {
                    throw new Exception("No points yet");
                }
                return point;
            }
        };
        Single pointSingle = Single.fromCallable(lastPointCallable);
        BiFunction createPausePoi = new BiFunction() {
            @Override
            public Object apply(Object o1, Object o2) {
                Long routeId = (Long) o1;
                TrackPoint point = (TrackPoint) o2;
                TrackRecorder recorder = RecordingTrackEngine.this.trackRecorder;
                long longValue = routeId;
                PoiEntity poi;
                // Holding the recorder's monitor keeps the state check, the pause markers and the
                // state change together with respect to resume, which takes the same lock.
                synchronized (recorder) {
                    recorder.requireState(RecorderState.STARTED);
                    // Two pause markers are kept, a wall-clock second and the last point's second;
                    // resume picks one of them through timeFromPoints. For example, point.time
                    // 90,500 ms gives pausePointSeconds 90.
                    recorder.pauseSeconds = recorder.nowSeconds();
                    recorder.pausePointSeconds = (int) (point.time / 1000);
                    // The pause poi stays RECORDING, at the last point's position and time, until
                    // resume marks it OK and fills in its duration.
                    poi = new PoiEntity(null, null, longValue, TrackStatus.RECORDING, PointCategory.PAUSE,
                            new Date(point.time), point.latitude, point.longitude, null, null, null, 1795);
                    RecorderState state = recorder.state = RecorderState.PAUSED;
                    recorder.stateListener.invoke(state);
                    // Kept on the recorder so that resume closes this same poi instead of creating
                    // a new one.
                    recorder.currentPoint = poi;
                }
                return poi;
            }
        };
        // The poi is persisted only after the recorder has switched to PAUSED; if the upsert
        // fails, the recorder stays paused.
        Completable completable = Single.zip(routeIdSingle, pointSingle, createPausePoi).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o1) {
                PoiEntity poi = (PoiEntity) o1;
                Single saved = RecordingTrackEngine.this.routeDDBBDataSource.upsertPoi(poi);
                return saved.ignoreElement();
            }
        });
        return completable;
    }

    @Override
    public Completable addPoi(Poi poi) {
        // The route id is read at subscription; with no route, or a route not yet saved with an
        // id, the Completable fails with "No route yet".
        Callable routeIdCallable = new Callable() {
            @Override
            public Object call() throws Exception {
                RouteEntity route = RecordingTrackEngine.this.currentRoute;
                if (route != null) {
                    Long routeId = route.id;
                    if (routeId != null) {
                        return routeId.longValue();
                    }
                }
                throw new Exception("No route yet");
            }
        };
        Completable completable = Single.fromCallable(routeIdCallable).flatMap(new Function() {
            @Override
            public Object apply(Object o1) {
                Long routeId = (Long) o1;
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                // The upsert emits the stored poi's id, which the next step uses.
                return engine.routeDDBBDataSource.upsertPoi(engine.poiMapper.toPoiDlo(routeId, poi));
            }
        }).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o1) {
                Long poiId = (Long) o1;
                Poi savedPoi = poi;
                // The new id is written back onto the caller's Poi object itself.
                savedPoi.id = poiId;
                // Each picture is handed to PoiUpdater with the new id. An empty pictures list
                // completes at once; flatMapCompletable does not wait for one picture before
                // starting the next, and the first error fails the whole Completable.
                return Flowable.fromIterable(savedPoi.pictures).flatMapCompletable(new PoiUpdater<>(RecordingTrackEngine.this, poiId));
            }
        });
        return completable;
    }

    @Override
    public Completable cancel() {
        Action cancelAction = new Action() {
            @Override
            public final void run() throws Exception {
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                // A session that is not pending, including one already ended, produces an error
                // rather than a second teardown.
                if (!engine.pending) {
                    throw new Exception("Wasn't pending");
                }
                RecordingTrackEngine.endEngine(engine);
            }
        };
        Completable completable = Completable.fromAction(cancelAction);
        return completable;
    }

    @Override
    public Flowable<Integer> getAltitude() {
        BehaviorProcessor<Integer> processor = altitudeProcessor;
        // A slow subscriber receives only the newest altitude, and the values in between are
        // dropped.
        Flowable latest = processor.onBackpressureLatest();
        return latest;
    }

    @Override
    public Flowable<Integer> getElevationUp() {
        BehaviorProcessor<Integer> processor = this.elevationUpProcessor;
        Flowable latest = processor.onBackpressureLatest();
        return latest;
    }

    @Override
    public Maybe<Route> getFollowedRoute() {
        Callable followedRouteCallable = new Callable() {
            @Override
            public Object call() {
                return RecordingTrackEngine.this.followedRoute;
            }
        };
        // Maybe.fromCallable completes empty when the callable returns null, so "no followed
        // route" arrives as an empty Maybe. The field is read at subscription.
        Maybe maybe = Maybe.fromCallable(followedRouteCallable);
        return maybe;
    }

    @Override
    public Single<RouteInfo> getRouteInfo() {
        Callable routeCallable = new Callable() {
            @Override
            public Object call() throws Exception {
                RouteEntity route = RecordingTrackEngine.this.currentRoute;
                if (route == null) {
                    throw new Exception("No route yet");
                }
                return route;
            }
        };
        Single info = Single.fromCallable(routeCallable).map(new Function() {
            @Override
            public Object apply(Object o1) {
                RouteEntity route = (RouteEntity) o1;
                Difficulty medium = Difficulty.MEDIUM;
                String name = route.name;
                String description = route.description;
                String picture = route.picture;
                Boolean isPublic = route.isPublic;
                ActivityType category = route.category;
                Number difficultyValue = route.difficulty;
                // The stored number is bucketed: null stays null, 20 gives EASY, and 33 or 60 give
                // MEDIUM.
                Difficulty difficulty = difficultyValue != null ? difficultyValue.intValue() < 33 ? Difficulty.EASY : medium : null;
                return new RouteInfo(name, description, picture, isPublic, null, category, difficulty, 16);
            }
        });
        return info;
    }

    @Override
    public Flowable<RecorderState> getState() {
        BehaviorProcessor<RecorderState> processor = this.stateProcessor;
        Flowable latest = processor.onBackpressureLatest();
        return latest;
    }

    @Override
    public void restoreRoute() {
        // Runs only when no session is open; otherwise the call returns at once.
        if (currentRoute == null) {
            Flowable stretches = routeDDBBDataSource.getRecordingStretches().flattenAsFlowable(ListIdentity.INSTANCE);
            // singleOrError restores only when there is exactly one recording stretch. Zero or
            // several produce an error, which the outer onErrorComplete swallows, so nothing is
            // restored.
            Completable restore = stretches.singleOrError().flatMapCompletable(new Function() {
                @Override
                public Object apply(Object o1) {
                    StretchRecord stretch = (StretchRecord) o1;
                    RecordingTrackEngine engine = RecordingTrackEngine.this;
                    Completable completable;
                    synchronized (engine) {
                        // The stretch's route is loaded by stretch.routeId and handed, with the
                        // stretch, to SessionStarter.
                        Single session = engine.routeDDBBDataSource.getRouteById(stretch.routeId).map(new SessionStarter<>(engine, stretch));
                        // Errors from the lookup or from SessionStarter complete normally, so
                        // restoreRoute never throws from this chain.
                        completable = session.ignoreElement().onErrorComplete();
                    }
                    return completable;
                }
            }).onErrorComplete();
            // Waits until the restore has finished
            // The wait is skipped when the restore already finished during subscription.
            restore.blockingAwait();
        }
    }

    @Override
    public Completable resume() {
        // Deferred like pause: it fails with "No points yet" before any recorder change when there
        // is no last point.
        Callable lastPointCallable = new Callable() {
            @Override
            public Object call() throws Exception {
                TrackPoint point = RecordingTrackEngine.this.lastPoint;
                if (point == null) {
                    throw new Exception("No points yet");
                }
                return point;
            }
        };
        Single saved = Single.fromCallable(lastPointCallable).map(new Function() {
            @Override
            public Object apply(Object o1) {
                TrackPoint point = (TrackPoint) o1;
                TrackRecorder recorder = RecordingTrackEngine.this.trackRecorder;
                PoiEntity poi;
                synchronized (recorder) {
                    // The recorder lock is held while the current pause is closed, the same lock
                    // pause uses to open it.
                    recorder.requireState(RecorderState.PAUSED);
                    poi = recorder.currentPoint;
                    // The poi set by pause is required here; its absence ends the chain with this
                    // RuntimeException.
                    if (poi == null) {
                        throw new RuntimeException("Poi cannot be null at this point");
                    }
                    recorder.currentPoint = null;
                    int end;
                    int start;
                    // timeFromPoints measures the pause in point timestamps, otherwise in
                    // wall-clock seconds. For example, with pausePointSeconds 90 and a resuming
                    // point at 150,000 ms, the pause lasts 150 − 90 = 60 s.
                    if (recorder.timeFromPoints) {
                        end = (int) (point.time / 1000);
                        start = recorder.pausePointSeconds;
                    } else {
                        end = recorder.nowSeconds();
                        start = recorder.pauseSeconds;
                    }
                    int pauseDuration = end - start;
                    // Both markers are zeroed so the next pause starts from fresh values.
                    recorder.pauseSeconds = 0;
                    recorder.pausePointSeconds = 0;
                    // The total across all pauses of this stretch; getDuration subtracts it and
                    // getPaused adds it.
                    recorder.pausedDuration += pauseDuration;
                    TrackStatus status = TrackStatus.OK;
                    // Closing the pause turns the poi from RECORDING to OK and stores its length
                    // in seconds.
                    poi.status = status;
                    poi.duration = pauseDuration;
                    RecorderState state = recorder.state = RecorderState.STARTED;
                    recorder.stateListener.invoke(state);
                }
                return poi;
            }
        }).flatMap(new Function() {
            @Override
            public Object apply(Object o1) {
                PoiEntity poi = (PoiEntity) o1;
                // The closed poi is saved after the recorder is already STARTED again; a failed
                // upsert does not undo the resume.
                return RecordingTrackEngine.this.routeDDBBDataSource.upsertPoi(poi);
            }
        });
        Completable completable = saved.ignoreElement();
        return completable;
    }

    @Override
    public Flowable<Integer> getElevationDown() {
        BehaviorProcessor<Integer> processor = elevationDownProcessor;
        Flowable latest = processor.onBackpressureLatest();
        return latest;
    }

    @Override
    public Single<List<Poi>> getPois() {
        Callable routeIdCallable = new Callable() {
            @Override
            public Object call() throws Exception {
                RouteEntity route = RecordingTrackEngine.this.currentRoute;
                if (route != null) {
                    Long routeId = route.id;
                    if (routeId != null) {
                        return routeId.longValue();
                    }
                }
                throw new Exception("No route yet");
            }
        };
        Flowable pois = Single.fromCallable(routeIdCallable).flatMap(new Function() {
            @Override
            public Object apply(Object o1) {
                Long routeId = (Long) o1;
                LocalRouteSource dataSource = RecordingTrackEngine.this.routeDDBBDataSource;
                long longValue = routeId;
                // The query is built directly against MediaDaoImpl2, so poisDAO must be that
                // implementation or the cast throws.
                MediaDaoImpl2 dao = (MediaDaoImpl2) dataSource.poisDAO;
                // A raw Room query selects every poi of the current route, with the route id bound
                // to the only parameter.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pois WHERE routeId = ?", 1);
                query.bindLong(1, longValue);
                return Single.fromCallable(new GetRoutesWithPointsCallable(dao, query));
            }
        }).flattenAsFlowable(ListUnwrapper.INSTANCE).map(new Function() {
            @Override
            public Object apply(Object o1) {
                ItemExtra poi = (ItemExtra) o1;
                return RecordingTrackEngine.this.poiMapper.toPoi(poi);
            }
        });
        // Collected back into one list; a route with no pois yields an empty list.
        Single list = pois.toList();
        return list;
    }

    @Override
    public Completable continueTrack(long routeId) {
        // The route is loaded before the "already recording" check, so that check sees
        // currentRoute as it is when the load finishes.
        Completable completable = routeDDBBDataSource.getRouteById(routeId).map(new Function() {
            @Override
            public Object apply(Object o1) throws Exception {
                RouteWithDetails details = (RouteWithDetails) o1;
                if (RecordingTrackEngine.this.currentRoute != null) {
                    throw new Exception("Cannot continue new track because there is already one recording");
                }
                return details;
            }
        }).doOnSuccess(new Consumer() {
            @Override
            public void accept(Object o1) {
                RouteWithDetails details = (RouteWithDetails) o1;
                // The baselines come from what is already stored for the route: summed stretch
                // durations and distances, summed poi durations, and the elevation stretches
                // selected by flag.
                RecordingTrackEngine.this.initialDuration = details.sumStretchDuration();
                RecordingTrackEngine.this.initialDistance = details.sumStretchDistance();
                RecordingTrackEngine.this.initialPaused = details.sumPoiDuration();
                // true selects the values added as gain and false those added as loss.
                RecordingTrackEngine.this.initialElevationGain = details.sumStretchByFlag(true);
                RecordingTrackEngine.this.initialElevationLoss = details.sumStretchByFlag(false);
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                // The same opening sequence as follow: set the route, mark it pending, publish
                // PENDING, subscribe to locations, then start background work.
                engine.currentRoute = details.route;
                engine.pending = true;
                engine.stateProcessor.onNext(RecorderState.PENDING);
                engine.subscribeToPoints();
                engine.backgroundTask.onStart();
            }
        }).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o1) {
                RouteWithDetails details = (RouteWithDetails) o1;
                String key = details.route.key;
                Completable result;
                // The session has already started by this point. A route key only triggers a
                // lookup of the route with that key, locally first and through routeApiDataSource
                // only when the local Maybe is empty; the result goes to ResultCapture.
                if (key != null) {
                    Single route = RecordingTrackEngine.this.routeDDBBDataSource.getRouteByKey(key).map(new LandmarkResultMapper<>(RecordingTrackEngine.this))
                            .switchIfEmpty(RecordingTrackEngine.this.routeApiDataSource.getRouteDetail(key).map(new EntityMapperAdapter<>(RecordingTrackEngine.this)))
                            .doOnSuccess(new ResultCapture<>(RecordingTrackEngine.this));
                    // Lookup errors are swallowed, so continuing a track completes even when the
                    // keyed route cannot be loaded.
                    result = route.ignoreElement().onErrorComplete();
                } else {
                    // Without a key there is nothing to look up.
                    result = Completable.complete();
                }
                return result;
            }
        });
        return completable;
    }

    @Override
    public Flowable<Integer> getDistance() {
        BehaviorProcessor<Integer> processor = this.distanceProcessor;
        Flowable latest = processor.onBackpressureLatest();
        return latest;
    }

    @Override
    public Maybe<Long> getPendingRouteId() {
        // Checks stored data only while no session is open; during a session it returns an empty
        // Maybe.
        if (currentRoute == null) {
            // Route id of a stored stretch or of a poi that is still recording
            Flowable stretches = routeDDBBDataSource.getRecordingStretches().flattenAsFlowable(ListIdentity.INSTANCE);
            // Each recording stretch is mapped to a route id through StretchRouteIdMapper.
            StretchRouteIdMapper stretchRouteIds = new StretchRouteIdMapper<>(this);
            Flowable fromStretches = stretches.flatMapSingle(stretchRouteIds);
            RepositoryBase poisDao = routeDDBBDataSource.poisDAO;
            TrackStatus status = TrackStatus.RECORDING;
            MediaDaoImpl2 dao = (MediaDaoImpl2) poisDao;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM pois WHERE status = ?", 1);
            String statusValue = dao.converter.recordStatusToString(status);
            // When the converter gives null for the status, the bindNull branch is used instead
            // of binding a string.
            if (statusValue == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, statusValue);
            }
            // The pois query runs on the io scheduler.
            Single recordingPois = Single.fromCallable(new WaypointListQuery(dao, query)).subscribeOn(Schedulers.io());
            Flowable pois = recordingPois.flattenAsFlowable(ListIdentity.INSTANCE);
            // Each poi still in RECORDING status is mapped to a route id through PoiRouteIdMapper.
            PoiRouteIdMapper poiRouteIds = new PoiRouteIdMapper<>(this);
            Flowable fromPois = pois.flatMapSingle(poiRouteIds);
            // Both sources are merged, so whichever emits first wins; distinct drops repeats, e.g.
            // a stretch and a poi of route 7 give 7 once. With no rows in either source the Maybe
            // completes empty.
            Flowable merged = Flowable.merge(fromStretches, fromPois);
            return merged.distinct().firstElement();
        }
        Maybe empty = Maybe.empty();
        return (Maybe<Long>) empty;
    }

    @Override
    public Flowable<Integer> getPaused() {
        // Rather than being pushed, the paused total is recomputed from the recorder on every
        // one-second tick; each subscriber gets its own timer.
        Flowable ticks = Flowable.interval(1L, TimeUnit.SECONDS);
        Flowable paused = ticks.onBackpressureLatest().map(new Function() {
            @Override
            public Object apply(Object o1) {
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                int initial = engine.initialPaused;
                TrackRecorder recorder = engine.trackRecorder;
                int ordinal = recorder.state.ordinal();
                int pausedSeconds;
                // For ordinal 2 only the accumulated pausedDuration counts; for ordinal 3 the
                // running pause since pauseSeconds is added; any other ordinal counts zero. For
                // example, initialPaused 120, pausedDuration 30 and a running pause of 10 s give
                // 160 for ordinal 3.
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        pausedSeconds = 0;
                    } else {
                        int currentPause = recorder.nowSeconds() - recorder.pauseSeconds;
                        pausedSeconds = recorder.pausedDuration + currentPause;
                    }
                } else {
                    pausedSeconds = recorder.pausedDuration;
                }
                return initial + pausedSeconds;
            }
        });
        return paused;
    }

    @Override
    public Flowable<Float> getSpeed() {
        BehaviorProcessor<Float> processor = speedProcessor;
        Flowable latest = processor.onBackpressureLatest();
        return latest;
    }

    @Override
    public Completable updateRouteInfo(RouteInfo info) {
        Callable routeCallable = new Callable() {
            @Override
            public Object call() throws Exception {
                RouteEntity route = RecordingTrackEngine.this.currentRoute;
                if (route == null) {
                    throw new Exception("No route yet");
                }
                return route;
            }
        };
        // RouteInfoUpdater edits the currentRoute object in place, so the engine's route keeps the
        // new values even if the upsert then fails.
        Completable completable = Single.fromCallable(routeCallable).map(new RouteInfoUpdater<>(info)).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o1) {
                RouteEntity route = (RouteEntity) o1;
                Single updated = RecordingTrackEngine.this.routeDDBBDataSource.upsertRoute(route);
                return updated.ignoreElement();
            }
        });
        return completable;
    }

    @Override
    public Flowable<Integer> getDuration() {
        Flowable ticks = Flowable.interval(1L, TimeUnit.SECONDS);
        Flowable duration = ticks.onBackpressureLatest().map(new Function() {
            @Override
            public Object apply(Object o1) {
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                int initial = engine.initialDuration;
                TrackRecorder recorder = engine.trackRecorder;
                int ordinal = recorder.state.ordinal();
                int seconds;
                int elapsed;
                int pausedSeconds;
                // For ordinal 2 the time runs up to now; for ordinal 3 it stops at pauseSeconds;
                // pausedDuration is subtracted in both cases. For example, startSeconds 1000, now
                // 1600 and pausedDuration 100 give 500 s; paused at 1500, the value holds at 400
                // s. Other ordinals give only initialDuration.
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        seconds = 0;
                    } else {
                        elapsed = recorder.pauseSeconds - recorder.startSeconds;
                        pausedSeconds = recorder.pausedDuration;
                        seconds = elapsed - pausedSeconds;
                    }
                } else {
                    elapsed = recorder.nowSeconds() - recorder.startSeconds;
                    pausedSeconds = recorder.pausedDuration;
                    seconds = elapsed - pausedSeconds;
                }
                return initial + seconds;
            }
        });
        return duration;
    }

    @Override
    public Single<List<PoiItem>> getRouteItems() {
        Callable itemsCallable = new Callable() {
            @Override
            public Object call() {
                RouteEntity route = RecordingTrackEngine.this.currentRoute;
                if (route != null) {
                    Number routeId = route.id;
                    if (routeId != null) {
                        long longValue = routeId.longValue();
                        // The route is read and the inner Single built inside the callable, at
                        // subscription; a failed lookup is handed to EmptyListOnError.
                        return RecordingTrackEngine.this.routeDDBBDataSource.getRouteById(longValue).map(ResponseToItemsMapper.INSTANCE).onErrorReturn(EmptyListOnError.INSTANCE);
                    }
                }
                // With no route, or a route with no id, an empty list is returned.
                ArrayList list = new ArrayList<>();
                return Single.just(list);
            }
        };
        // The callable emits a Single, and ObservableFlattener returns it unchanged so that
        // flatMap subscribes to it.
        Single items = Single.fromCallable(itemsCallable).flatMap(ObservableFlattener.INSTANCE);
        return items;
    }

    @Override
    public Single<Long> stop() {
        Callable lastPointCallable = new Callable() {
            @Override
            public Object call() throws Exception {
                TrackPoint point = RecordingTrackEngine.this.lastPoint;
                if (point == null) {
                    throw new Exception("No points yet");
                }
                return point;
            }
        };
        // Without a last point the stretch cannot be closed, and the Single fails before the
        // recorder is touched.
        Single result = Single.fromCallable(lastPointCallable).map(new Function() {
            @Override
            public Object apply(Object o1) {
                TrackPoint point = (TrackPoint) o1;
                // The recorder closes its current stretch at the last point and returns it as a
                // StretchRecord to store.
                return RecordingTrackEngine.this.trackRecorder.stopStretch(point);
            }
        }).flatMap(new Function() {
            @Override
            public Object apply(Object o1) throws FileNotFoundException, FileExistsException {
                StretchRecord stretch = (StretchRecord) o1;
                // The stored stretch result is mapped through StartTimeMapper, which holds the
                // stretch, to produce the Long emitted by stop.
                return RecordingTrackEngine.this.routeDDBBDataSource.upsertStretch(stretch).map(new StartTimeMapper<>(stretch));
            }
        }).doOnSuccess(new Consumer() {
            @Override
            public void accept(Object o1) {
                // Teardown happens only after the stretch is saved; any earlier failure leaves the
                // session open.
                RecordingTrackEngine.endEngine(RecordingTrackEngine.this);
            }
        });
        return result;
    }

    @Override
    public Completable follow(Route route) {
        String key;
        // A null route starts a recording with no key; a route without a key is rejected at once,
        // before any state changes.
        if (route != null) {
            key = route.key;
            if (key == null) {
                Exception error = new Exception("Route must be in server to be followed");
                Completable failed = Completable.error(error);
                return failed;
            }
        } else {
            key = null;
        }
        TrackStatus status = TrackStatus.OK;
        Boolean isPublic = settingsPreferences.defaultPublic();
        ActivityType category = settingsPreferences.getDefaultCategory();
        // The new route entity is built when follow() is called, with the settings' default
        // category and visibility at that moment; its id stays null until it is saved.
        RouteEntity newRoute = new RouteEntity(null, null, key, status, 0, null, null, null, null, null, category, isPublic, null, null,
                null, null, null, null, 259059);
        Action checkNotRecording = new Action() {
            @Override
            public final void run() throws Exception {
                // Checked at subscription, so two follow calls created before either subscribes
                // still exclude each other when they run.
                if (RecordingTrackEngine.this.currentRoute != null) {
                    throw new Exception("Cannot start new track because there is already one recording");
                }
            }
        };
        Completable completable = Completable.fromAction(checkNotRecording).doOnComplete(new Action() {
            @Override
            public final void run() {
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                // The session fields change only after the check passes; baselines are zeroed
                // because this is a new track.
                engine.followedRoute = route;
                engine.initialDuration = 0;
                engine.initialDistance = 0;
                engine.initialPaused = 0;
                engine.initialElevationGain = 0;
                engine.initialElevationLoss = 0;
                engine.currentRoute = newRoute;
                engine.pending = true;
                engine.stateProcessor.onNext(RecorderState.PENDING);
                // Does nothing if a location subscription already exists.
                engine.subscribeToPoints();
                engine.backgroundTask.onStart();
            }
        });
        return completable;
    }

    /**
     * The synchronized null check makes this idempotent: a second call while subscribed returns
     * without a new subscription.
     */
    public final synchronized void subscribeToPoints() {
        if (trackSubscription != null) {
            return;
        }
        trackSubscription = trackRepository.observeLocations().map(new Function() {
            @Override
            public Object apply(Object o1) {
                TrackPointEntity location = (TrackPointEntity) o1;
                return RecordingTrackEngine.this.trackPointMapper.toPointGps(location);
            }
        }).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o1) {
                TrackPoint point = (TrackPoint) o1;
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                // For each point, RouteSaveFunction runs first and RouteAddConsumer then receives
                // the original point; flatMapCompletable does not wait for one point's chain
                // before starting the next.
                Single saved = Single.just(point).flatMap(new RouteSaveFunction<>(engine)).doOnSuccess(new RouteAddConsumer<>(engine, point));
                Completable completable = saved.ignoreElement();
                return completable;
            }
        }).subscribe(NoOpAction.INSTANCE, new Consumer() {
            @Override
            public void accept(Object o1) {
                Throwable error = (Throwable) o1;
                // On a stream error a stop is attempted with its own errors discarded, and the
                // error is then published on errorProcessor.
                RecordingTrackEngine.this.stop().ignoreElement().onErrorComplete().subscribe();
                RecordingTrackEngine.this.errorProcessor.onNext(error);
            }
        });
    }
}
