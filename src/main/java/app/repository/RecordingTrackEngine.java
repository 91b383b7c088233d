package app.repository;

import app.api.service.CacheConfig;
import app.config.Listener;
import app.data.LocalRouteSource;
import app.data.dao.PoiDao;
import app.data.dao.PoiDaoImpl;
import app.data.dao.PoisByRouteCallable;
import app.data.dao.PoisByStatusCallable;
import app.data.dlo.PoiEntity;
import app.data.dlo.PoiWithMedia;
import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;
import app.data.dlo.StretchRecord;
import app.data.prefs.Settings;
import app.item.PoiItem;
import app.location.LocationSource;
import app.location.entity.TrackPointEntity;
import app.model.ActivityType;
import app.model.Difficulty;
import app.model.PointCategory;
import app.model.RecorderState;
import app.model.TrackStatus;
import app.model2.Poi;
import app.model2.Route;
import app.model2.RouteInfo;
import app.model2.TrackPoint;
import app.recording2.TrackRecorder;
import app.route.mapper.MediaMapper;
import app.route.mapper.PoiMapper;
import app.route.mapper.PointGpsMapper;
import app.route.mapper.RouteLegHelper;
import app.route.mapper.RouteMapper2;
import app.storage.StoragePaths;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Drives one recording session at a time: currentRoute, pending, lastPoint and trackSubscription
 * describe the session, and endEngine clears them together. The initial* fields are added to the
 * live recorder counters in the getters.
 */
public final class RecordingTrackEngine implements RecordingController {
    public o4.a.u.b trackSubscription;
    /**
     * Non-null means a session exists. follow and continueTrack refuse to start while it is set,
     * and pause, addPoi, getPois and updateRouteInfo fail while it is null or has no routeId.
     */
    public RouteEntity currentRoute;
    public Route followedRoute;
    /**
     * Set by follow and continueTrack and cleared by endEngine. cancel only succeeds while it is
     * true.
     */
    public boolean pending;
    /**
     * Needed by pause, resume and stop, which fail with "No points yet" while it is null.
     * endEngine clears it under the engine lock.
     */
    public TrackPoint lastPoint;
    /**
     * Totals of a continued route, taken from its stored details in continueTrack and reset to
     * zero in follow. getDuration and getPaused add them to the recorder values.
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
    public final o4.a.y.a<Integer> distanceProcessor;
    public final o4.a.y.a<Float> speedProcessor;
    public final o4.a.y.a<Integer> altitudeProcessor;
    public final o4.a.y.a<Integer> elevationUpProcessor;
    public final o4.a.y.a<Integer> elevationDownProcessor;
    public o4.a.y.a<TrackPoint> pointProcessor;
    public final o4.a.y.a<RecorderState> stateProcessor;
    public final o4.a.y.a<Throwable> errorProcessor;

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
        trackRecorder = new TrackRecorder(directory, new w.a0.b.l() {
            @Override
            public Object invoke(Object o1) {
                RecorderState state = (RecorderState) o1;
                RecordingTrackEngine.this.stateProcessor.v(state);
                return w.t.a;
            }
        }, false, 4);
        distanceProcessor = new o4.a.y.a<>();
        speedProcessor = new o4.a.y.a<>();
        altitudeProcessor = new o4.a.y.a<>();
        elevationUpProcessor = new o4.a.y.a<>();
        elevationDownProcessor = new o4.a.y.a<>();
        pointProcessor = new o4.a.y.a<>();
        o4.a.y.a<RecorderState> states = new o4.a.y.a<>();
        // IDLE is given to the state processor before it is assigned, so it holds a state before
        // the recorder reports any.
        states.v(RecorderState.IDLE);
        stateProcessor = states;
        errorProcessor = new o4.a.y.a<>();
    }

    /**
     * Ends the session. It runs after a successful stop, and from cancel while pending. The routes
     * and the pending flag are cleared, and IDLE is reported before the subscription is released.
     */
    public static final void endEngine(RecordingTrackEngine engine) {
        engine.currentRoute = null;
        engine.followedRoute = null;
        engine.pending = false;
        engine.stateProcessor.v(RecorderState.IDLE);
        // Same lock as the synchronized subscribeToPoints. trackSubscription must end up null, or
        // the next subscribeToPoints returns early and no points are recorded.
        synchronized (engine) {
            o4.a.u.b subscription = engine.trackSubscription;
            if (subscription != null) {
                subscription.j();
            }
            engine.trackSubscription = null;
            engine.lastPoint = null;
        }
        // Runs last, once the fields are already cleared.
        engine.backgroundTask.onStop();
    }

    @Override
    public o4.a.f<TrackPoint> pointUpdates() {
        return pointProcessor;
    }

    /**
     * Needs both a routeId and a lastPoint; either missing fails the result. The pause POI is
     * created in memory, kept as the recorder's pendingPoi for resume, and saved with status
     * RECORDING.
     */
    @Override
    public o4.a.a pause() {
        Callable routeIdCallable = new Callable() {
            @Override
            public Object call() {
                RouteEntity route = RecordingTrackEngine.this.currentRoute;
                if (route != null) {
                    Long routeId = route.routeId;
                    if (routeId != null) {
                        return routeId.longValue();
                    }
                }
                throw new RuntimeException("currentRoute not available");
            }
        };
        o4.a.x.e.e.m routeIdSingle = new o4.a.x.e.e.m<>(routeIdCallable);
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
        o4.a.x.e.e.m pointSingle = new o4.a.x.e.e.m<>(lastPointCallable);
        o4.a.w.b createPausePoi = new o4.a.w.b() {
            @Override
            public Object a(Object o1, Object o2) {
                Long routeId = (Long) o1;
                TrackPoint point = (TrackPoint) o2;
                TrackRecorder recorder = RecordingTrackEngine.this.trackRecorder;
                long longValue = routeId;
                PoiEntity poi;
                // requireState, the pause markers, the state change and pendingPoi are updated
                // under one recorder lock, the same lock resume takes. resume never sees PAUSED
                // without a pendingPoi.
                synchronized (recorder) {
                    recorder.requireState(RecorderState.STARTED);
                    recorder.pauseSeconds = recorder.currentSeconds();
                    // Point time is in milliseconds and is stored as whole seconds: 90500 ms gives
                    // 90. resume uses this value instead of pauseSeconds when usePointTime is set.
                    recorder.pausePointSeconds = (int) (point.time / 1000);
                    poi = new PoiEntity(null, null, longValue, TrackStatus.RECORDING, PointCategory.PAUSE,
                            new Date(point.time), point.latitude, point.longitude, null, null, null, 1795);
                    // The callback fires after both pause markers are set, so a state listener
                    // that reads the counters sees the new pause start.
                    RecorderState state = recorder.state = RecorderState.PAUSED;
                    recorder.onStateChange.invoke(state);
                    // resume takes this same object, gives it status OK and its duration, and
                    // saves it again.
                    recorder.pendingPoi = poi;
                }
                return poi;
            }
        };
        o4.a.x.b.a.a_2 zipper = new o4.a.x.b.a.a_2<>(createPausePoi);
        o4.a.s[] sources = {routeIdSingle, pointSingle};
        o4.a.a completable = new o4.a.x.e.e.v<>(sources, zipper).g(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                PoiEntity poi = (PoiEntity) o1;
                o4.a.o saved = RecordingTrackEngine.this.routeDDBBDataSource.addPoi(poi);
                return new o4.a.x.e.a.l<>(saved);
            }
        });
        return completable;
    }

    /**
     * Saves the POI under the current route, then saves its pictures under the id the insert
     * returned. Without a route id, nothing is saved.
     */
    @Override
    public o4.a.a addPoi(Poi poi) {
        Callable routeIdCallable = new Callable() {
            @Override
            public Object call() throws Exception {
                RouteEntity route = RecordingTrackEngine.this.currentRoute;
                if (route != null) {
                    Long routeId = route.routeId;
                    if (routeId != null) {
                        return routeId.longValue();
                    }
                }
                throw new Exception("No route yet");
            }
        };
        o4.a.a completable = new o4.a.x.e.e.m<>(routeIdCallable).e(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                Long routeId = (Long) o1;
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                return engine.routeDDBBDataSource.addPoi(engine.poiMapper.toPoiEntity(routeId, poi));
            }
        }).g(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                Long poiId = (Long) o1;
                Poi savedPoi = poi;
                // The caller's Poi object is changed: it receives the new id.
                savedPoi.id = poiId;
                return o4.a.f.n(savedPoi.pictures).l(new PoiPictureSaver<>(this, poiId));
            }
        });
        return completable;
    }

    /**
     * Fails with "Wasn't pending" unless follow or continueTrack set pending and nothing has
     * cleared it since.
     */
    @Override
    public o4.a.a cancel() {
        o4.a.w.a cancelAction = new o4.a.w.a() {
            @Override
            public final void run() throws Exception {
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                if (!engine.pending) {
                    throw new Exception("Wasn't pending");
                }
                RecordingTrackEngine.endEngine(engine);
            }
        };
        o4.a.x.e.a.i completable = new o4.a.x.e.a.i(cancelAction);
        return completable;
    }

    @Override
    public o4.a.f<Integer> getAltitude() {
        o4.a.y.a<Integer> processor = altitudeProcessor;
        o4.a.x.e.b.a0 latest = new o4.a.x.e.b.a0<>(processor);
        return latest;
    }

    @Override
    public o4.a.f<Integer> getElevationUp() {
        o4.a.y.a<Integer> processor = this.elevationUpProcessor;
        o4.a.x.e.b.a0 latest = new o4.a.x.e.b.a0<>(processor);
        return latest;
    }

    @Override
    public o4.a.h<Route> getFollowedRoute() {
        Callable followedRouteCallable = new Callable() {
            @Override
            public Object call() {
                return RecordingTrackEngine.this.followedRoute;
            }
        };
        o4.a.x.e.c.m maybe = new o4.a.x.e.c.m<>(followedRouteCallable);
        return maybe;
    }

    @Override
    public o4.a.o<RouteInfo> getRouteInfo() {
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
        o4.a.o info = new o4.a.x.e.e.m<>(routeCallable).j(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                RouteEntity route = (RouteEntity) o1;
                Difficulty medium = Difficulty.MEDIUM;
                String name = route.name;
                String description = route.description;
                String picture = route.picture;
                Boolean isPublic = route.isPublic;
                ActivityType category = route.category;
                Number difficultyValue = route.difficulty;
                // Stored difficulty below 33 reads as EASY and every other number as MEDIUM. A
                // null number gives a null difficulty.
                Difficulty difficulty = difficultyValue != null ? difficultyValue.intValue() < 33 ? Difficulty.EASY : medium : null;
                return new RouteInfo(name, description, picture, isPublic, null, category, difficulty, 16);
            }
        });
        return info;
    }

    @Override
    public o4.a.f<RecorderState> getState() {
        o4.a.y.a<RecorderState> processor = this.stateProcessor;
        o4.a.x.e.b.a0 latest = new o4.a.x.e.b.a0<>(processor);
        return latest;
    }

    /**
     * Only runs while no route is loaded. It blocks the calling thread until the stored stretches
     * have been handed to SessionStarter.
     */
    @Override
    public void restoreRoute() {
        if (currentRoute == null) {
            o4.a.f stretches = routeDDBBDataSource.getCurrentStretches().h(ListIdentity.INSTANCE);
            o4.a.a restore = new o4.a.x.e.b.f0<>(stretches, null).g(new o4.a.w.e_2() {
                @Override
                public Object a(Object o1) {
                    StretchRecord stretch = (StretchRecord) o1;
                    RecordingTrackEngine engine = RecordingTrackEngine.this;
                    o4.a.a completable;
                    // The session is built under the engine lock, the same lock subscribeToPoints
                    // and endEngine use for the subscription.
                    synchronized (engine) {
                        o4.a.o session = engine.routeDDBBDataSource.getRouteWithDetails(stretch.routeId).j(new SessionStarter<>(engine, stretch));
                        completable = new o4.a.x.e.a.l<>(session).r();
                    }
                    return completable;
                }
            }).r();
            // Waits until the restore has finished
            o4.a.x.d.a observer = new o4.a.x.d.a<>();
            restore.e(observer);
            // The wait is skipped when the count is already zero, that is, when the restore
            // finished during subscription.
            if (observer.getCount() != 0L) {
                try {
                    observer.await();
                } catch (InterruptedException e) {
                    observer.d = true;
                    o4.a.u.b upstream = observer.c;
                    if (upstream != null) {
                        upstream.j();
                    }
                }
            }
        }
    }

    /**
     * Ends the pause that pause() opened. It needs a lastPoint, a PAUSED recorder and the
     * pendingPoi; otherwise it fails. The finished pause POI is then saved.
     */
    @Override
    public o4.a.a resume() {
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
        o4.a.o saved = new o4.a.x.e.e.m<>(lastPointCallable).j(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                TrackPoint point = (TrackPoint) o1;
                TrackRecorder recorder = RecordingTrackEngine.this.trackRecorder;
                PoiEntity poi;
                synchronized (recorder) {
                    recorder.requireState(RecorderState.PAUSED);
                    poi = recorder.pendingPoi;
                    if (poi == null) {
                        throw new RuntimeException("Poi cannot be null at this point");
                    }
                    recorder.pendingPoi = null;
                    int end;
                    int start;
                    // The pause length comes from point timestamps or from the recorder clock,
                    // matching the start marker that pause() recorded for each mode.
                    if (recorder.usePointTime) {
                        end = (int) (point.time / 1000);
                        start = recorder.pausePointSeconds;
                    } else {
                        end = recorder.currentSeconds();
                        start = recorder.pauseSeconds;
                    }
                    // Example: pausePointSeconds 90 and a point at 150400 ms give 150 - 90 = 60
                    // seconds added to pausedSeconds.
                    int pauseDuration = end - start;
                    // The markers return to zero so a later pause starts fresh. pausedSeconds
                    // keeps the running total.
                    recorder.pauseSeconds = 0;
                    recorder.pausePointSeconds = 0;
                    recorder.pausedSeconds += pauseDuration;
                    TrackStatus status = TrackStatus.OK;
                    poi.status = status;
                    poi.duration = pauseDuration;
                    // STARTED is reported only after pausedSeconds and the POI are final, still
                    // inside the recorder lock.
                    RecorderState state = recorder.state = RecorderState.STARTED;
                    recorder.onStateChange.invoke(state);
                }
                return poi;
            }
        }).e(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                PoiEntity poi = (PoiEntity) o1;
                return RecordingTrackEngine.this.routeDDBBDataSource.addPoi(poi);
            }
        });
        o4.a.x.e.a.l completable = new o4.a.x.e.a.l<>(saved);
        return completable;
    }

    @Override
    public o4.a.f<Integer> getElevationDown() {
        o4.a.y.a<Integer> processor = elevationDownProcessor;
        o4.a.x.e.b.a0 latest = new o4.a.x.e.b.a0<>(processor);
        return latest;
    }

    /**
     * Loads every POI of the current route by routeId and maps each one to a Poi. Without a route
     * id, the result fails with "No route yet".
     */
    @Override
    public o4.a.o<List<Poi>> getPois() {
        Callable routeIdCallable = new Callable() {
            @Override
            public Object call() throws Exception {
                RouteEntity route = RecordingTrackEngine.this.currentRoute;
                if (route != null) {
                    Long routeId = route.routeId;
                    if (routeId != null) {
                        return routeId.longValue();
                    }
                }
                throw new Exception("No route yet");
            }
        };
        o4.a.f pois = new o4.a.x.e.e.m<>(routeIdCallable).e(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                Long routeId = (Long) o1;
                LocalRouteSource dataSource = RecordingTrackEngine.this.routeDDBBDataSource;
                long longValue = routeId;
                // The query is built directly against PoiDaoImpl, so poisDao must be that
                // implementation or the cast throws.
                PoiDaoImpl dao = (PoiDaoImpl) dataSource.poisDao;
                k4.t.j query = k4.t.j.c("SELECT * FROM pois WHERE routeId = ?", 1);
                query.d(1, longValue);
                return k4.t.k.a(new PoisByRouteCallable(dao, query));
            }
        }).h(ListUnwrapper.INSTANCE).p(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                PoiWithMedia poi = (PoiWithMedia) o1;
                return RecordingTrackEngine.this.poiMapper.toPoi(poi);
            }
        });
        o4.a.x.e.b.i0 list = new o4.a.x.e.b.i0<>(pois);
        return list;
    }

    /**
     * Reopens a stored route and continues recording on it. The check for an existing session runs
     * after the route is loaded, just before the session fields are set.
     */
    @Override
    public o4.a.a continueTrack(long routeId) {
        o4.a.a completable = routeDDBBDataSource.getRouteWithDetails(routeId).j(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) throws Exception {
                RouteWithDetails details = (RouteWithDetails) o1;
                if (RecordingTrackEngine.this.currentRoute != null) {
                    throw new Exception("Cannot continue new track because there is already one recording");
                }
                return details;
            }
        }).c(new o4.a.w.d() {
            @Override
            public void i(Object o1) {
                RouteWithDetails details = (RouteWithDetails) o1;
                // The stored totals become the baseline, so the counters continue from the earlier
                // recording instead of from zero.
                RecordingTrackEngine.this.initialDuration = details.getDuration();
                RecordingTrackEngine.this.initialDistance = details.getDistance();
                RecordingTrackEngine.this.initialPaused = details.getPaused();
                RecordingTrackEngine.this.initialElevationGain = details.getElevation(true);
                RecordingTrackEngine.this.initialElevationLoss = details.getElevation(false);
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                engine.currentRoute = details.route;
                engine.pending = true;
                engine.stateProcessor.v(RecorderState.PENDING);
                engine.subscribeToPoints();
                engine.backgroundTask.onStart();
            }
        }).g(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                RouteWithDetails details = (RouteWithDetails) o1;
                String key = details.route.key;
                o4.a.a result;
                // Only routes with a key have stretches and a remote copy to fetch. Without a key,
                // nothing more is done after the session starts.
                if (key != null) {
                    o4.a.o route = RecordingTrackEngine.this.routeDDBBDataSource.getStretches(key).h(new LandmarkResultMapper<>(this))
                            .m(RecordingTrackEngine.this.routeApiDataSource.getRemoteRoute(key).j(new EntityMapperAdapter<>(this)))
                            .c(new ResultCapture<>(this));
                    result = new o4.a.x.e.a.l<>(route).r();
                } else {
                    result = o4.a.x.e.a.g.a;
                }
                return result;
            }
        });
        return completable;
    }

    @Override
    public o4.a.f<Integer> getDistance() {
        o4.a.y.a<Integer> processor = this.distanceProcessor;
        o4.a.x.e.b.a0 latest = new o4.a.x.e.b.a0<>(processor);
        return latest;
    }

    /**
     * With no route loaded, looks for an unfinished session. Route ids come from stored stretches
     * and from POIs still in RECORDING status, repeated ids are dropped, and the first one is
     * taken.
     */
    @Override
    public o4.a.h<Long> getPendingRouteId() {
        if (currentRoute == null) {
            // Route id of a stored stretch or of a poi that is still recording
            s4.e.a[] sources = new s4.e.a[2];
            o4.a.f stretches = routeDDBBDataSource.getCurrentStretches().h(ListForwarder.instance);
            StretchRouteIdMapper stretchRouteIds = new StretchRouteIdMapper<>(this);
            o4.a.x.b.b.a(Integer.MAX_VALUE, "maxConcurrency");
            o4.a.x.e.b.p fromStretches = new o4.a.x.e.b.p<>(stretches, stretchRouteIds, false, Integer.MAX_VALUE);
            sources[0] = fromStretches;
            PoiDao poisDao = routeDDBBDataSource.poisDao;
            TrackStatus status = TrackStatus.RECORDING;
            PoiDaoImpl dao = (PoiDaoImpl) poisDao;
            k4.t.j query = k4.t.j.c("SELECT * FROM pois WHERE status = ?", 1);
            String statusValue = dao.converters.fromTrackStatus(status);
            // When the converter gives null for the status, the e branch is used instead of
            // binding a string.
            if (statusValue == null) {
                query.e(1);
            } else {
                query.f(1, statusValue);
            }
            o4.a.o recordingPois = k4.t.k.a(new PoisByStatusCallable(dao, query)).r(o4.a.z.a.c);
            o4.a.f pois = recordingPois.h(ListPassthrough.instance);
            PoiRouteIdMapper poiRouteIds = new PoiRouteIdMapper<>(this);
            o4.a.x.b.b.a(Integer.MAX_VALUE, "maxConcurrency");
            o4.a.x.e.b.p fromPois = new o4.a.x.e.b.p<>(pois, poiRouteIds, false, Integer.MAX_VALUE);
            sources[1] = fromPois;
            o4.a.f merged = o4.a.f.m(sources);
            o4.a.w.e_2 identity = o4.a.x.b.a.a_4;
            o4.a.f flattened = merged.k(identity, false, 2, o4.a.f.a_4);
            o4.a.x.b.a.f seenIds = o4.a.x.b.a.f.INSTANCE;
            o4.a.x.e.b.c distinct = new o4.a.x.e.b.c<>(flattened, identity, seenIds);
            o4.a.x.e.b.g first = new o4.a.x.e.b.g<>(distinct, 0L);
            return first;
        }
        // With a route already loaded, no lookup is made.
        o4.a.x.e.c.e_2 empty = o4.a.x.e.c.e_2.a;
        return (o4.a.h<Long>) (o4.a.h) empty;
    }

    /**
     * Recomputed from recorder fields on each tick, never stored. In the ordinal 2 branch the
     * closed pauses count. In the ordinal 3 branch the pause still running is added to them.
     */
    @Override
    public o4.a.f<Integer> getPaused() {
        o4.a.f ticks = o4.a.f.o(1L, TimeUnit.SECONDS);
        o4.a.f paused = new o4.a.x.e.b.a0<>(ticks).p(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                int initial = engine.initialPaused;
                TrackRecorder recorder = engine.trackRecorder;
                int ordinal = recorder.state.ordinal();
                int pausedSeconds;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        pausedSeconds = 0;
                    } else {
                        // Example: pausedSeconds 120, pauseSeconds 1500 and currentSeconds 1560
                        // give 120 + 60 = 180, plus initialPaused.
                        int currentPause = recorder.currentSeconds() - recorder.pauseSeconds;
                        pausedSeconds = recorder.pausedSeconds + currentPause;
                    }
                } else {
                    pausedSeconds = recorder.pausedSeconds;
                }
                return initial + pausedSeconds;
            }
        });
        return paused;
    }

    @Override
    public o4.a.f<Float> getSpeed() {
        o4.a.y.a<Float> processor = speedProcessor;
        o4.a.x.e.b.a0 latest = new o4.a.x.e.b.a0<>(processor);
        return latest;
    }

    @Override
    public o4.a.a updateRouteInfo(RouteInfo info) {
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
        o4.a.a completable = new o4.a.x.e.e.m<>(routeCallable).j(new RouteInfoUpdater<>(info)).g(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                RouteEntity route = (RouteEntity) o1;
                o4.a.o updated = RecordingTrackEngine.this.routeDDBBDataSource.updateRoute(route);
                return new o4.a.x.e.a.l<>(updated);
            }
        });
        return completable;
    }

    /**
     * Active time: elapsed seconds minus paused seconds, plus initialDuration. Any ordinal other
     * than 2 or 3 adds zero.
     */
    @Override
    public o4.a.f<Integer> getDuration() {
        o4.a.f ticks = o4.a.f.o(1L, TimeUnit.SECONDS);
        o4.a.f duration = new o4.a.x.e.b.a0<>(ticks).p(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                int initial = engine.initialDuration;
                TrackRecorder recorder = engine.trackRecorder;
                int ordinal = recorder.state.ordinal();
                int seconds;
                int elapsed;
                int pausedSeconds;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        seconds = 0;
                    } else {
                        // pauseSeconds replaces the clock here, so the value holds still while a
                        // pause is running. Example: 1500 - 1000 - 120 = 380.
                        elapsed = recorder.pauseSeconds - recorder.startSeconds;
                        pausedSeconds = recorder.pausedSeconds;
                        seconds = elapsed - pausedSeconds;
                    }
                } else {
                    // Example: startSeconds 1000, currentSeconds 1600 and pausedSeconds 120 give
                    // 480. With an initialDuration of 300, the result is 780.
                    elapsed = recorder.currentSeconds() - recorder.startSeconds;
                    pausedSeconds = recorder.pausedSeconds;
                    seconds = elapsed - pausedSeconds;
                }
                return initial + seconds;
            }
        });
        return duration;
    }

    /**
     * Unlike getPois, a missing route gives an empty list instead of an error, and a lookup error
     * goes to NullOnError.
     */
    @Override
    public o4.a.o<List<PoiItem>> getRouteItems() {
        Callable itemsCallable = new Callable() {
            @Override
            public Object call() {
                RouteEntity route = RecordingTrackEngine.this.currentRoute;
                if (route != null) {
                    Number routeId = route.routeId;
                    if (routeId != null) {
                        long longValue = routeId.longValue();
                        return RecordingTrackEngine.this.routeDDBBDataSource.getRouteWithDetails(longValue).j(ResponseToItemsMapper.INSTANCE).n(NullOnError.instance);
                    }
                }
                ArrayList list = new ArrayList<>();
                return new o4.a.x.e.e.o<>(list);
            }
        };
        o4.a.o items = new o4.a.x.e.e.m<>(itemsCallable).e(ObservableFlattener.INSTANCE);
        return items;
    }

    /**
     * Needs a lastPoint. The recorder closes the stretch at that point, and the stretch is updated
     * in storage. The session is ended only after that update succeeds.
     */
    @Override
    public o4.a.o<Long> stop() {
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
        o4.a.o result = new o4.a.x.e.e.m<>(lastPointCallable).j(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                TrackPoint point = (TrackPoint) o1;
                return RecordingTrackEngine.this.trackRecorder.stop(point);
            }
        }).e(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) throws FileNotFoundException, s4.a.a.a.a {
                StretchRecord stretch = (StretchRecord) o1;
                return RecordingTrackEngine.this.routeDDBBDataSource.updateStretch(stretch).j(new StartTimeMapper<>(stretch));
            }
        }).c(new o4.a.w.d() {
            @Override
            public void i(Object o1) {
                RecordingTrackEngine.endEngine(RecordingTrackEngine.this);
            }
        });
        return result;
    }

    /**
     * A null route records without following anything. A route with no key fails at once, before
     * any engine field is touched.
     */
    @Override
    public o4.a.a follow(Route route) {
        String key;
        if (route != null) {
            key = route.key;
            if (key == null) {
                Exception error = new Exception("Route must be in server to be followed");
                o4.a.x.e.a.h failed = new o4.a.x.e.a.h(error);
                return failed;
            }
        } else {
            key = null;
        }
        TrackStatus status = TrackStatus.OK;
        Boolean isPublic = settingsPreferences.defaultPublic();
        ActivityType category = settingsPreferences.getDefaultCategory();
        RouteEntity newRoute = new RouteEntity(null, null, key, status, 0, null, null, null, null, null, category, isPublic, null, null,
                null, null, null, null, 259059);
        o4.a.w.a checkNotRecording = new o4.a.w.a() {
            @Override
            public final void run() throws Exception {
                if (RecordingTrackEngine.this.currentRoute != null) {
                    throw new Exception("Cannot start new track because there is already one recording");
                }
            }
        };
        // The check runs when the completable runs, not when follow is called, so two pending
        // calls cannot both start a session.
        o4.a.a completable = new o4.a.x.e.a.i(checkNotRecording).l(new o4.a.w.a() {
            @Override
            public final void run() {
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                engine.followedRoute = route;
                // A new track starts from zero, unlike continueTrack, which starts from stored
                // totals.
                engine.initialDuration = 0;
                engine.initialDistance = 0;
                engine.initialPaused = 0;
                engine.initialElevationGain = 0;
                engine.initialElevationLoss = 0;
                engine.currentRoute = newRoute;
                engine.pending = true;
                engine.stateProcessor.v(RecorderState.PENDING);
                engine.subscribeToPoints();
                engine.backgroundTask.onStart();
            }
        });
        return completable;
    }

    /**
     * Synchronized and idempotent: while a subscription exists, further calls do nothing. Each
     * location is mapped to a TrackPoint, saved, and then handed to RouteAddConsumer.
     */
    public final synchronized void subscribeToPoints() {
        if (trackSubscription != null) {
            return;
        }
        trackSubscription = trackRepository.observeLocations().p(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                TrackPointEntity location = (TrackPointEntity) o1;
                return RecordingTrackEngine.this.trackPointMapper.map(location);
            }
        }).l(new o4.a.w.e_2() {
            @Override
            public Object a(Object o1) {
                TrackPoint point = (TrackPoint) o1;
                RecordingTrackEngine engine = RecordingTrackEngine.this;
                o4.a.o saved = new o4.a.x.e.e.o<>(point).e(new RouteSaveFunction<>(engine)).c(new RouteAddConsumer<>(engine, point));
                o4.a.x.e.a.l completable = new o4.a.x.e.a.l<>(saved);
                return completable;
            }
        }).s(NoOpAction.INSTANCE, new o4.a.w.d() {
            @Override
            public void i(Object o1) {
                Throwable error = (Throwable) o1;
                RecordingTrackEngine.this.stop();
                RecordingTrackEngine.this.errorProcessor.v(error);
            }
        });
    }
}
