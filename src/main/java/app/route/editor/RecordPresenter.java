/*
 * Drives the recording screen: recorder and location streams from currentRouteUseCase and
 * currentLocationUseCase become view actions queued with whenViewReady, POI screens open through
 * whenRouterReady, and the record buttons map to calls on the RecordingController in
 * currentRouteUseCase.currentRouteRepository. readArguments stores the screen bundle in
 * savedState, where startRecording reads "routeId" and observeRecording reads "routeKeyFollow", so
 * arguments must arrive before those calls. startTracking snaps each new location with
 * rangeSelector and, while activeTrack is set, moves the selection through setCurrentPoint, which
 * reads points, totalDistance and isImperial. Singles and Completables go through subscribeSingle
 * or subscribeCompletable with a success handler, an error handler and a loading callback, usually
 * onLoadingChanged.
 */
package app.route.editor;

import android.os.Bundle;

import app.config.AppConfig;
import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.AuthInteractor;
import app.di.BearingCombiner;
import app.di.LandmarkSearcher;
import app.di.LocationHolder;
import app.di.LocationInteractor;
import app.di.OfflineRepositoryHolder;
import app.di.RouteLoadInteractor;
import app.di.RoutePoiInteractor;
import app.di.UserProvider;
import app.flavor.ApiException;
import app.model.PointCategory;
import app.model.TrackStatus;
import app.model2.LandmarkSummary;
import app.model2.Media;
import app.model2.Poi;
import app.model2.Policy;
import app.model2.Route;
import app.model2.RouteInfo;
import app.model2.TrackPoint;
import app.mvp.BasePresenter;
import app.repository.RecordingController;
import app.route.chart.plot.Plot;
import e.a.b.f.route.snap.RouteSnapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.ReceiverItemSetter;
import unnamed.RoutePointUpdater;
import unnamed.SeekBarUpdater;
import unnamed.ValueFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RecordPresenter extends BasePresenter<MapView, RecordView> implements RecordContract {
  public final RouteLoadInteractor routeDetailUseCase;
  public final RoutePoiInteractor currentRouteUseCase;
  public final Settings settingsPreferences;
  public final RouteDetails userPreferences;
  public final LocationInteractor currentLocationUseCase;
  public final OfflineRepositoryHolder syncUseCase;
  public final AuthInteractor isLoggedUseCase;
  public final LocationHolder satellitesUseCase;
  public final UserProvider policyUseCase;
  public final LandmarkSearcher getLandmarksUseCase;

  /**
   * Emits true when the first state the recorder reports is anything but IDLE; built once in the
   * constructor with NotIdleFilter.
   */
  public final Single<Boolean> isActive;

  /**
   * Location points are handled by startTracking's handler only while this is false and paused is
   * false.
   */
  public boolean firstRun = true;
  public RouteInfo placeholder = new RouteInfo(null, null, null, null, null, null, null, 127);
  public List<Media> items = new ArrayList<>();
  /**
   * POIs the map currently shows: syncPois clears and refills it, AddPoiRunnable appends to it.
   */
  public final List<Poi> pois = new ArrayList<>();
  /**
   * Chart series: distanceSeries pairs floatFormatter with DistanceFormatter case 0 (altitude
   * units), altitudeSeries pairs floatFormatterAlt with case 1 (value divided by 1000, in speed
   * units).
   */
  public final Plot distanceSeries = new Plot(new ArrayList<>(), FloatFormatter.floatFormatter, new DistanceFormatter(0, this), null, null, 24);
  public final Plot altitudeSeries = new Plot(new ArrayList<>(), FloatFormatter.floatFormatterAlt, new DistanceFormatter(1, this), null, null, 24);
  /**
   * Error callback that hands the exception to the view; bindFlow and syncPois route their
   * failures here.
   */
  public final Function1<Exception, Unit> onError;
  /**
   * Loading callback: true queues EnableIndicatorAction, false queues DisableIndicatorAction.
   */
  public final Function1<Boolean, Unit> onLoadingChanged;
  public final LinkedHashSet<LandmarkSummary> pendingActions = new LinkedHashSet<>();
  /**
   * Read from settingsPreferences.defaultDirection() at construction; when true, setCurrentPoint
   * shows the distance left to totalDistance instead of the distance covered.
   */
  public boolean isImperial;
  /**
   * Route points indexed by the snap indices given to setCurrentPoint, so any non-negative index
   * passed there must be below points.size().
   */
  public final List<TrackPoint> points = new ArrayList<>();
  /**
   * Run of consecutive speed readings at or below 0.05 that SpeedUpdateAction has held back; it
   * returns to 0 whenever a reading is shown.
   */
  public int tickCount;
  public Bundle savedState = new Bundle();
  /**
   * Route being followed; snapping moves the selection only while it is set, startRecording passes
   * it to follow, and UpdateStateAction reports whether it is set.
   */
  public Route activeTrack;
  public Route pendingTrack;
  /**
   * Last snapped point from the location handler; startTracking reuses it to restore the
   * selection.
   */
  public TrackPoint currentPoint;
  /**
   * Last raw location handled, compared with each new one to skip repeated positions.
   */
  public TrackPoint lastPoint;
  public boolean paused;
  /**
   * Selection stored by setCurrentPoint; selectedIndex keeps whatever index was passed, negative
   * ones included.
   */
  public TrackPoint selectedPoint;
  public int selectedIndex;
  public float totalDistance;
  public boolean inProgress;
  /**
   * Snaps raw locations to route points; startTracking reads missCount and lastSnapped, and the
   * location handler calls snapPoint.
   */
  public final RouteSnapper rangeSelector = new RouteSnapper();
  /**
   * Its enabled flag decides which branch refreshPois takes.
   */
  public final AppConfig featureFlags = (AppConfig) l4.a.c.a(Reflection.getOrCreateKotlinClass(AppConfig.class), null);

  public RecordPresenter(RouteLoadInteractor routeDetailUseCase, RoutePoiInteractor currentRouteUseCase, Settings settingsPreferences, RouteDetails userPreferences, LocationInteractor currentLocationUseCase, OfflineRepositoryHolder syncUseCase, AuthInteractor isLoggedUseCase, LocationHolder satellitesUseCase, UserProvider policyUseCase, LandmarkSearcher getLandmarksUseCase) {
    Intrinsics.checkNotNullParameter(routeDetailUseCase, "routeDetailUseCase");
    Intrinsics.checkNotNullParameter(currentRouteUseCase, "currentRouteUseCase");
    Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
    Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
    Intrinsics.checkNotNullParameter(currentLocationUseCase, "currentLocationUseCase");
    Intrinsics.checkNotNullParameter(syncUseCase, "syncUseCase");
    Intrinsics.checkNotNullParameter(isLoggedUseCase, "isLoggedUseCase");
    Intrinsics.checkNotNullParameter(satellitesUseCase, "satellitesUseCase");
    Intrinsics.checkNotNullParameter(policyUseCase, "policyUseCase");
    Intrinsics.checkNotNullParameter(getLandmarksUseCase, "getLandmarksUseCase");
    this.routeDetailUseCase = routeDetailUseCase;
    this.currentRouteUseCase = currentRouteUseCase;
    this.settingsPreferences = settingsPreferences;
    this.userPreferences = userPreferences;
    this.currentLocationUseCase = currentLocationUseCase;
    this.syncUseCase = syncUseCase;
    this.isLoggedUseCase = isLoggedUseCase;
    this.satellitesUseCase = satellitesUseCase;
    this.policyUseCase = policyUseCase;
    this.getLandmarksUseCase = getLandmarksUseCase;
    // firstOrError keeps only the first state, so isActive reflects the state at subscription and
    // fails with NoSuchElementException if the stream completes without one.
    Single active = currentRouteUseCase.observeRouteState().firstOrError().map(NotIdleFilter.notIdleFilter);
    Intrinsics.checkNotNullExpressionValue(active, "currentRouteUseCase.getS\u2026.map { it != State.IDLE }");
    this.isActive = active;

    // Local class so the callback can reach RecordPresenter.this; its single instance becomes
    // onError.
    final class ErrorMessageAction extends Lambda implements Function1 {
      ErrorMessageAction() {
        super(1);
      }

      @Override
      public Object invoke(Object obj) {
        Exception exception = (Exception) obj;
        Intrinsics.checkNotNullParameter(exception, "it");
        // Errors reach the view only as ErrorMessageAction queued through whenViewReady.
        RecordPresenter.this.whenViewReady(new app.route.editor.ErrorMessageAction(exception));
        return Unit.INSTANCE;
      }
    }
    this.onError = new ErrorMessageAction();

    final class LoadingChangedAction extends Lambda implements Function1 {
      LoadingChangedAction() {
        super(1);
      }

      @Override
      public Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        RecordPresenter.this.whenViewReady(booleanValue ? EnableIndicatorAction.instance : DisableIndicatorAction.instance);
        return Unit.INSTANCE;
      }
    }
    this.onLoadingChanged = new LoadingChangedAction();
    this.isImperial = settingsPreferences.defaultDirection();
  }

  public final void refreshPois() {
    // Three outcomes: with a sort order in userPreferences and the flag on, current policies are
    // fetched and decide the toggle; with the flag on but no sort order, enableAction calls
    // setLoading(true); with the flag off, disableAction calls setLoading(false).
    if (userPreferences.getSortOrder() != null && featureFlags.enabled) {
      Single policies = policyUseCase.getUsers();

      final class PoiListHandler extends Lambda implements Function1 {
        PoiListHandler() {
          super(1);
        }

        @Override
        public Object invoke(Object obj) {
          List list = (List) obj;
          // Elements that are not Policy instances are dropped before the date test.
          ArrayList policyItems = new ArrayList();
          for (Object item : list) {
            if (item instanceof Policy) {
              policyItems.add(item);
            }
          }
          ArrayList current = new ArrayList<>();
          for (Object item : policyItems) {
            Policy policy = (Policy) item;
            // A policy counts when now is strictly after initialDate and not after expirationDate:
            // one starting exactly now is left out, one expiring exactly now is kept.
            if (new Date().compareTo(policy.initialDate) > 0 && new Date().compareTo(policy.expirationDate) <= 0) {
              current.add(item);
            }
          }
          // An empty result becomes null, so the view never receives an empty policy list and gets
          // BooleanToggleAction(false) instead.
          if (current.isEmpty()) {
            current = null;
          }
          if (current != null) {
            RecordPresenter.this.whenViewReady(new BooleanToggleAction(true));
          } else {
            RecordPresenter.this.whenViewReady(new BooleanToggleAction(false));
          }
          return Unit.INSTANCE;
        }
      }

      final class ApiErrorHandler extends Lambda implements Function1 {
        ApiErrorHandler() {
          super(1);
        }

        @Override
        public Object invoke(Object obj) {
          Intrinsics.checkNotNullParameter((ApiException) obj, "it");
          // On a failed request, resetAction calls setControls(false, false).
          RecordPresenter.this.whenViewReady(ResetDisplayAction.resetAction);
          return Unit.INSTANCE;
        }
      }

      // Request errors reset the controls; the loading callback ignores its value.
      subscribeSingle(policies, new PoiListHandler(), new ApiErrorHandler(), IgnoreBooleanAction.ignoreBoolean);
    } else if (featureFlags.enabled) {
      whenViewReady(ToggleFlagAction.enableAction);
    } else {
      whenViewReady(ToggleFlagAction.disableAction);
    }
  }

  /**
   * Each emitted item is wrapped in ForwardingAction and queued through whenViewReady. Completion
   * does nothing and errors go to onError.
   */
  public final <T> void bindFlow(Flowable<T> flowable, Function2<? super MapView, ? super T, Unit> block) {
    final class ItemHandler extends Lambda implements Function1 {
      ItemHandler() {
        super(1);
      }

      @Override
      public Object invoke(Object obj) {
        RecordPresenter.this.whenViewReady(new ForwardingAction(new CallbackHolder(block), obj));
        return Unit.INSTANCE;
      }
    }
    subscribeFlowable(flowable, new ItemHandler(), EmptyAction.emptyAction, onError);
  }

  public void startTracking() {
    inProgress = false;
    whenViewReady(ResetDisplayAction.resetAction);

    RouteSnapper snapper = rangeSelector;
    // A snapper with any misses gives -1; otherwise the index is the second half of lastSnapped,
    // so missCount 0 with lastSnapped (p, 7) gives 7.
    Number index = snapper.missCount != 0 ? -1 : ((Number) snapper.lastSnapped.getSecond()).intValue()
;
    // The last snapped index is reused only when it is not negative and a route is being followed.
    boolean hasIndex = index.intValue() >= 0 && activeTrack != null;

    Number validIndex = hasIndex ? index : null;

    // t stays null unless setCurrentPoint ran, which also needs currentPoint to be set.
    Unit t;
    if (validIndex != null) {
      int intValue = validIndex.intValue();
      TrackPoint current = currentPoint;
      if (current != null) {
        setCurrentPoint(current, intValue);
        t = Unit.INSTANCE;
      } else {
        t = null;
      }
    } else {
      t = null;
    }

    if (t == null) {
      // With no usable selection, clearAction writes "-" as the text message.
      whenViewReady(ResetDisplayAction.clearAction);
    }

    // Each point is paired with bearing data through BearingMerger before it reaches the
    // handler.
    Flowable flowable = currentLocationUseCase.observeLocationWithBearing();
    Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.combineLatest(c\u2026apply {  bearing = t2} })");

    final class RoutePointHandler extends Lambda implements Function2 {
      RoutePointHandler() {
        super(2);
      }

      @Override
      public Object invoke(Object obj, Object obj2) {
        MapView view = (MapView) obj;
        TrackPoint point = (TrackPoint) obj2;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        Intrinsics.checkNotNullParameter(point, "point");
        RecordPresenter presenter = RecordPresenter.this;
        // Points are dropped entirely while firstRun or paused is set.
        if (!presenter.firstRun && !presenter.paused) {
          TrackPoint last = presenter.lastPoint;
          // With no lastPoint the Integer 0 never equals the Double coordinate, so the first point
          // always goes on to snapping; otherwise both coordinates must match exactly for the
          // point to count as a repeat.
          if (Intrinsics.areEqual(last != null ? (Object) Double.valueOf(last.latitude) : Integer.valueOf(0), point.latitude)) {
            TrackPoint lastAgain = presenter.lastPoint;
            if (Intrinsics.areEqual(lastAgain != null ? (Object) Double.valueOf(lastAgain.longitude) : Integer.valueOf(0), point.longitude)) {
              // Position unchanged: only refresh the current point
              TrackPoint current = presenter.currentPoint;
              if (current != null) {
                // A repeat only queues RoutePointUpdater case 0 with currentPoint; lastPoint and
                // the snapper stay as they are.
                presenter.whenViewReady(new RoutePointUpdater(0, current, presenter, point));
              }
              return Unit.INSTANCE;
            }
          }
          presenter.lastPoint = point;
          // snapPoint yields pairs of a route point and its index; each pair queues
          // RoutePointUpdater cases 1 and 2 around AddPointLambda, and its point becomes
          // currentPoint.
          Iterable iterable = presenter.rangeSelector.snapPoint(point);
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          for (Pair snapped : (Iterable<Pair>) iterable) {
            presenter.whenViewReady(new RoutePointUpdater(1, snapped, presenter, point));
            presenter.whenViewReady(new AddPointLambda(snapped));
            presenter.currentPoint = (TrackPoint) snapped.getFirst();
            presenter.whenViewReady(new RoutePointUpdater(2, snapped, presenter, point));
            Route track = presenter.activeTrack;
            Object snappedIndex = null;
            if (track != null) {
              Object second = snapped.getSecond();
              // A negative index does not move the selection; SeparatorLambda is queued instead,
              // and without an activeTrack neither happens.
              if (((Number) second).intValue() >= 0) {
                snappedIndex = second;
              }
              Number number = (Integer) snappedIndex;
              if (number != null) {
                presenter.setCurrentPoint((TrackPoint) snapped.getFirst(), number.intValue());
              } else {
                presenter.whenViewReady(SeparatorLambda.INSTANCE);
              }
            } else {
              track = null;
            }
            list.add(track);
          }
        }
        return Unit.INSTANCE;
      }
    }

    bindFlow(flowable, new RoutePointHandler());
  }

  /**
   * Called by the record screen once it shows: the recorder's state and counters go to the view
   * from now on, and the recording so far and the followed route (the "routeKeyFollow" argument)
   * are drawn.
   */
  public final void observeRecording() {
    RecordingController recorder = currentRouteUseCase.currentRouteRepository;
    bindFlow(recorder.getState(), new ViewStateUpdater(this));
    // Average speed and pace need both the time and the distance, so each updater keeps its last
    // value where the other reads it.
    Ref.FloatRef duration = new Ref.FloatRef();
    Ref.FloatRef distance = new Ref.FloatRef();
    bindFlow(recorder.getDuration(), new SeekBarUpdater(0, this, distance, duration));
    bindFlow(recorder.getDistance(), new SeekBarUpdater(1, this, duration, distance));
    bindFlow(recorder.getPaused(), new ValueFormatter(0, this));
    bindFlow(recorder.getElevationUp(), new ValueFormatter(2, this));
    bindFlow(recorder.getElevationDown(), new ValueFormatter(3, this));
    // Altitude is shown as a whole-number caption through IntFormatter.
    bindFlow(recorder.getAltitude(), IntFormatter.intFormatter);
    // Speed readings go through SpeedUpdateAction, which can hold back near-zero values.
    bindFlow(recorder.getSpeed(), new SpeedUpdateAction(this));
    bindFlow(recorder.pointUpdates(), (Function2<MapView, TrackPoint, Unit>) (view, point) -> {
      view.showRoute(point);
      return Unit.INSTANCE;
    });
    // Queued once to place the markers from the record-info setting and whether a route is
    // followed.
    whenViewReady(new UpdateStateAction(this));
    // The route being recorded (pending) with the followed one; without a pending route,
    // FallbackRouteSource (an error handler) loads the followed one alone.
    String followKey = savedState.getString("routeKeyFollow");
    // followKey is null when the bundle has no "routeKeyFollow" entry; the same value goes to both
    // RouteLoadSource and FallbackRouteSource.
    Single items = currentRouteUseCase.currentRouteRepository.getPendingRouteId().flatMapSingle(routeDetailUseCase::observeRoute)
        .flatMap(new RouteLoadSource(this, followKey)).onErrorResumeNext(new FallbackRouteSource(this, followKey));
    // The loaded result goes to RouteRefreshAction, failures to ErrorCallbackLambda, and
    // onLoadingChanged is the loading callback.
    subscribeSingle(items, new RouteRefreshAction(this), new ErrorCallbackLambda(this), onLoadingChanged);
  }

  /**
   * The record button in its idle state: a new recording, following activeTrack when there is one,
   * or, once, the unended route that MainContainer's choice "continue" handed over as "routeId": the
   * stretch the ended process left recording is reopened (restoreRoute) and goes on.
   */
  public final void startRecording() {
    RecordingController recorder = currentRouteUseCase.currentRouteRepository;
    // -1 when the bundle has no "routeId"; any value from 0 up counts as an unended route.
    long unended = savedState.getLong("routeId", -1L);
    // Removed right after reading, so a later press finds no key and follows activeTrack instead.
    savedState.remove("routeId");
    // fromAction defers restoreRoute until subscription; follow receives activeTrack even when it
    // is null.
    subscribeCompletable(unended >= 0 ? Completable.fromAction(recorder::restoreRoute) : recorder.follow(activeTrack), EmptyThunk.INSTANCE, new ErrorCallbackLambda(this), onLoadingChanged);
  }

  /**
   * Pause, resume and cancel share startRecording's handlers: EmptyThunk on completion,
   * ErrorCallbackLambda on failure, onLoadingChanged as the loading callback.
   */
  public final void pauseRecording() {
    subscribeCompletable(currentRouteUseCase.currentRouteRepository.pause(), EmptyThunk.INSTANCE, new ErrorCallbackLambda(this), onLoadingChanged);
  }

  public final void resumeRecording() {
    subscribeCompletable(currentRouteUseCase.currentRouteRepository.resume(), EmptyThunk.INSTANCE, new ErrorCallbackLambda(this), onLoadingChanged);
  }

  /**
   * Drops a recording that is still waiting for its first position.
   */
  public final void cancelRecording() {
    subscribeCompletable(currentRouteUseCase.currentRouteRepository.cancel(), EmptyThunk.INSTANCE, new ErrorCallbackLambda(this), onLoadingChanged);
  }

  /**
   * Ends the recording; RouteSelectAction then syncs and opens the summary of the stored route.
   */
  public final void stopRecording() {
    // stop is a Single, so its result reaches RouteSelectAction.
    subscribeSingle(currentRouteUseCase.currentRouteRepository.stop(), new RouteSelectAction(this), new ErrorCallbackLambda(this), onLoadingChanged);
  }

  /**
   * Packs the POI as a Serializable under "poi" and the flag under "editable", then queues
   * ShowPoiAction on the router, which calls RecordView.showPoi with both.
   */
  public void almeVel(Poi poi, boolean editable) {
    Intrinsics.checkNotNullParameter(poi, "poi");
    Bundle bundle = new Bundle();
    bundle.putSerializable("poi", poi);
    bundle.putBoolean("editable", editable);
    whenRouterReady(new ShowPoiAction(bundle, editable));
  }

  public void syncPois(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    Single poiUpdates = currentRouteUseCase.currentRouteRepository.getPois();
    Function1<Boolean, Unit> onLoadingChanged = this.onLoadingChanged;

    final class PoisChangedHandler extends Lambda implements Function1 {
      PoisChangedHandler() {
        super(1);
      }

      @Override
      public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Iterable updated = (List) obj;
        PointCategory image = PointCategory.IMAGE;
        PointCategory pause = PointCategory.PAUSE;
        TrackStatus deleted = TrackStatus.DELETED;
        Intrinsics.checkNotNullParameter(updated, "pois");
        // Element-wise List equality: if the fetched list already matches pois, nothing is queued
        // and pois is left as it is.
        if (!Intrinsics.areEqual(updated, RecordPresenter.this.pois)) {
          List<Poi> current = RecordPresenter.this.pois;
          ArrayList removed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
          for (Poi poi : current) {
            // Every POI held so far is queued with ReceiverItemSetter case 0 before the list is
            // cleared.
            RecordPresenter.this.whenViewReady(new ReceiverItemSetter(0, poi));
            removed.add(unit);
          }
          current.clear();
          ArrayList visible = new ArrayList<>();
          for (Object item : updated) {
            Poi poi = (Poi) item;
            PointCategory category;
            // Only POIs that are not deleted and not of type PAUSE or IMAGE are kept: for [A
            // normal, B deleted, C IMAGE], pois becomes [A].
            if (poi.status != deleted && (category = poi.type) != pause && category != image) {
              visible.add(item);
            }
          }
          current.addAll(visible);
          ArrayList shown = new ArrayList<>();
          // The same test runs again over the refilled list, so exactly the kept POIs are queued
          // with case 1.
          for (Poi poi : current) {
            PointCategory category;
            if (poi.status != deleted && (category = poi.type) != pause && category != image) {
              shown.add(poi);
            }
          }
          ArrayList added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shown, 10));
          for (Poi poi : (ArrayList<Poi>) shown) {
            RecordPresenter.this.whenViewReady(new ReceiverItemSetter(1, poi));
            added.add(unit);
          }
        }
        return unit;
      }
    }

    final class ErrorForwarder extends Lambda implements Function1 {
      ErrorForwarder() {
        super(1);
      }

      @Override
      public Object invoke(Object obj) {
        // ApiException failures go to the shared onError.
        Intrinsics.checkNotNullParameter((ApiException) obj, "it");
        Function1<Exception, Unit> onError = RecordPresenter.this.onError;
        onError.invoke((ApiException) obj);
        return Unit.INSTANCE;
      }
    }

    subscribeSingle(poiUpdates, new PoisChangedHandler(), new ErrorForwarder(), onLoadingChanged);
  }

  public final void setCurrentPoint(TrackPoint point, int index) {
    // The selection is stored even when index is negative.
    selectedPoint = point;
    selectedIndex = index;
    Integer value = index;
    boolean valid = value.intValue() >= 0;
    Integer validIndex = valid ? value : null;
    if (validIndex != null) {
      int intValue = validIndex.intValue();
      // Distance is read from points[index]; with isImperial it is counted back from
      // totalDistance, so a total of 5000 and elapsed 1200 show 3800.
      float distance = isImperial ? totalDistance - points.get(intValue).elapsedDistance : points.get(intValue).elapsedDistance;
      whenViewReady(new DistanceDisplayAction(distance, this));
    } else {
      // A negative index shows "-" instead of a distance.
      whenViewReady(ClearDisplayAction.clearDisplayAction);
    }
  }

  @Override
  public void readArguments(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Replaces savedState; its "routeId" and "routeKeyFollow" entries take effect only for later
    // startRecording and observeRecording calls.
    savedState = bundle;
  }

  @Override
  public String pageName() {
    return "Record";
  }
}
