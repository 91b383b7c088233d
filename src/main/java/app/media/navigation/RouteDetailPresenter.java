/*
 * Drives the route detail screen: readArguments loads a route by key, or by id when no key is
 * given, along with the recording state and, for keyed routes, reviews. showRoute stores the
 * route, rebuilds the photo URL list and pushes names, waypoints, metric rows, map segments and
 * menu flags to the RouteDetailView through action objects passed to whenViewReady. Follow,
 * profile and result navigation go to the MapDetailView through whenRouterReady. The route field
 * is shared by every handler and must be set by showRoute before onFollowClick, refreshRoute or
 * requireRoute run.
 */
package app.media.navigation;

import android.os.Bundle;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.units.AutoDistanceUnit;
import app.units.DistanceUnit;
import app.units.EnergyUnit;
import app.units.PaceUnit;
import app.units.SpeedUnit;
import app.units.TimeFormat;
import app.model2.Media;
import app.model2.Poi;
import app.model2.Route;
import app.model2.Stretch;
import app.model2.TrackPoint;
import app.model2.User;
import app.model.TrackSource;
import app.model.TrackStatus;
import app.tracking.PoiItem;
import app.di.AnalyticsTracker;
import app.di.AuthInteractor;
import app.di.ContainsFilter;
import app.di.RouteHolder22;
import app.di.FlavorMatchCallable;
import app.di.LandmarkSearcher;
import app.di.OfflineRouteSync;
import app.di.RandomRouteInteractor;
import app.di.RouteListInteractor;
import app.di.RouteLoadInteractor;
import app.di.RoutePoiInteractor;
import app.flavor.ApiException;
import app.route.chart.metric.RouteMetric;
import app.route.chart.plot.RouteInfo;
import app.mvp.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.BooleanUnboxer;
import unnamed.EventNoOpHandler;
import unnamed.FlagToggler;
import unnamed.ReceiverActionDispatcher;
import unnamed.ReceiverActionSwitch;
import unnamed.SubtitleBinder;

/**
 * Keeps screen state between callbacks: the current route, the photo lists and the edit flags that
 * sendEditedResult reports.
 */
public final class RouteDetailPresenter extends BasePresenter<RouteDetailView, MapDetailView> implements ScreenComponent {
    /**
     * Set when a loaded or refreshed route has DELETED status; sendEditedResult then adds
     * route_edited if infoEdited is also true.
     */
    public boolean deleted;
    /**
     * Source of route loads, both observeRoute by id and observeRouteByKey.
     */
    public final RouteLoadInteractor routeDetailUseCase;
    /**
     * Rating from the arguments, used by showRoute only when the route carries no rating of its
     * own; stays null when the argument is absent.
     */
    public Float rating;
    public final RandomRouteInteractor reviewsUseCase;
    public final OfflineRouteSync wishlistUseCase;
    public final AnalyticsTracker analyticsUseCase;
    public final Settings settingsPreferences;
    public final AuthInteractor isLoggedUseCase;
    public final RouteDetails userPreferences;
    public final RouteListInteractor myRoutesUseCase;
    public final RoutePoiInteractor currentRouteUseCase;
    public final LandmarkSearcher getLandmarksUseCase;
    public final RouteHolder22 exportRouteUseCase;
    /**
     * Key from the arguments; when it is non-null, analytics records the selection, the route is
     * observed by key and reviews are loaded.
     */
    public String routeKey;
    /**
     * Null until showRoute stores a non-deleted route; every guarded read throws
     * UninitializedPropertyAccessException before that.
     */
    public Route route;
    /**
     * Cleared and refilled on every showRoute call: the route picture first, then the URLs of
     * non-deleted media on non-deleted POIs.
     */
    public final List<String> photoPaths = new ArrayList<>();
    /**
     * When empty, showRoute loads map segments and markers in the background; otherwise it shows
     * this list directly.
     */
    public final List<TrackPoint> photos = new ArrayList<>();
    public boolean edited;
    public boolean loading;
    public boolean saveEdited;
    /**
     * Lazy Single: nothing runs until readArguments subscribes to it.
     */
    public final Single<Boolean> isRecordingState;
    /**
     * Set from isRecordingState; while it is true, onFollowClick returns at once.
     */
    public boolean isRecording;
    /**
     * Set to 1 when a user without a stored name tries to follow.
     */
    public int loginStep;
    public boolean pendingSave;
    public boolean infoEdited;

    public RouteDetailPresenter(RouteLoadInteractor routeDetailUseCase, RandomRouteInteractor reviewsUseCase,
                                OfflineRouteSync wishlistUseCase, AnalyticsTracker analyticsUseCase,
                                Settings settingsPreferences, AuthInteractor isLoggedUseCase,
                                RouteDetails userPreferences, RouteListInteractor myRoutesUseCase,
                                RoutePoiInteractor currentRouteUseCase, LandmarkSearcher getLandmarksUseCase,
                                RouteHolder22 exportRouteUseCase) {
        super();
        // Each dependency is required; a null one throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(routeDetailUseCase, "routeDetailUseCase");
        Intrinsics.checkNotNullParameter(reviewsUseCase, "reviewsUseCase");
        Intrinsics.checkNotNullParameter(wishlistUseCase, "wishlistUseCase");
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
        Intrinsics.checkNotNullParameter(isLoggedUseCase, "isLoggedUseCase");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(myRoutesUseCase, "myRoutesUseCase");
        Intrinsics.checkNotNullParameter(currentRouteUseCase, "currentRouteUseCase");
        Intrinsics.checkNotNullParameter(getLandmarksUseCase, "getLandmarksUseCase");
        Intrinsics.checkNotNullParameter(exportRouteUseCase, "exportRouteUseCase");
        this.routeDetailUseCase = routeDetailUseCase;
        this.reviewsUseCase = reviewsUseCase;
        this.wishlistUseCase = wishlistUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.settingsPreferences = settingsPreferences;
        this.isLoggedUseCase = isLoggedUseCase;
        this.userPreferences = userPreferences;
        this.myRoutesUseCase = myRoutesUseCase;
        this.currentRouteUseCase = currentRouteUseCase;
        this.getLandmarksUseCase = getLandmarksUseCase;
        this.exportRouteUseCase = exportRouteUseCase;

        // firstOrError takes only the state current at subscription, so later recorder changes do
        // not update isRecording; an empty state stream fails with NoSuchElementException.
        Single recordingState = currentRouteUseCase.observeRouteState().firstOrError().map(NotIdleMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(recordingState, "currentRouteUseCase.getS\u2026.map { it != State.IDLE }");
        isRecordingState = recordingState;
    }

    /**
     * Static accessor that lets the refresh observer read the outer route with the same
     * uninitialized check.
     */
    public static final Route requireRoute(RouteDetailPresenter routeDetailPresenter) {
        Route route = routeDetailPresenter.route;
        if (route == null) {
            Intrinsics.throwUninitializedPropertyAccessException("route");
            throw null;
        }
        return route;
    }

    /**
     * Builds a bundle with the route key under routeKeyFollow and picks one of four router actions
     * by ownership and user preferences.
     */
    public void onFollowClick() {
        if (isRecording) {
            return;
        }
        Bundle bundle = new Bundle();
        Route route = this.route;
        if (route == null) {
            Intrinsics.throwUninitializedPropertyAccessException("route");
            throw null;
        }
        bundle.putString("routeKeyFollow", route.key);
        Route route2 = this.route;
        if (route2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("route");
            throw null;
        }
        // Owned routes get BundleAction 2. For other routes, a missing name sets loginStep and
        // shows the map with an empty bundle, which drops the key. A user who is not hidden and
        // for whom canFollowRoute is false gets BundleAction 0, and every other user gets
        // BundleAction 1.
        if (!route2.isOwnedByUser()) {
            if (userPreferences.getName() == null) {
                this.loginStep = 1;
                whenRouterReady(EmptyBundleAction.INSTANCE);
            } else if (!userPreferences.isHidden() && !settingsPreferences.canFollowRoute()) {
                whenRouterReady(new BundleAction(0, bundle));
            } else {
                whenRouterReady(new BundleAction(1, bundle));
            }
        } else {
            whenRouterReady(new BundleAction(2, bundle));
        }
    }

    /**
     * Reports edit flags to the calling screen through putResult; an empty bundle means no flag
     * applied.
     */
    public void sendEditedResult() {
        final class EditedFlagsBundler extends Lambda implements Function1 {
            public EditedFlagsBundler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                MapDetailView router = (MapDetailView) obj;
                Intrinsics.checkNotNullParameter(router, "$receiver");
                Bundle bundle = new Bundle();
                // Flags are read when the router action runs, not when this method is called. For
                // example, with deleted true, edited false and infoEdited true the bundle gets
                // route_edited. With infoEdited false it stays empty whatever the other flags are.
                if ((edited || deleted) && infoEdited) {
                    bundle.putBoolean("route_edited", true);
                }
                // save_route_edited also needs infoEdited; saveEdited alone adds nothing.
                if (saveEdited && infoEdited) {
                    bundle.putBoolean("save_route_edited", true);
                }
                router.putResult(bundle);
                return Unit.INSTANCE;
            }
        }
        whenRouterReady(new EditedFlagsBundler());
    }

    /**
     * Opens a user profile: an explicit id wins, otherwise the key of the route owner is used.
     */
    public void openUserProfile(String str) {
        String userId;
        // Does nothing until a route is loaded, even when an explicit id is given.
        if (this.route == null) {
            return;
        }
        if (str == null) {
            Route route = this.route;
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            User user = route.user;
            if (user != null) {
                userId = user.key;
            } else {
                userId = null;
            }
        } else {
            userId = str;
        }
        // Skipped when no id is found or the id equals the stored subtitle value, for example a
        // null argument on a route without a user.
        if (userId != null && !Intrinsics.areEqual(userId, this.userPreferences.getSubtitle())) {
            whenRouterReady(new UserIdAction(userId));
        }
    }

    /**
     * Renders a route. showDetails false, as refreshRoute passes it, skips the subtitles, the
     * ownership and wishlist checks and the metric rows.
     */
    public final void showRoute(Route route, boolean showDetails) {
        Number ratingValue;
        // A deleted route is neither stored nor shown: the flag is set and the result is reported,
        // so any earlier route stays in the field.
        if (route.status == TrackStatus.DELETED) {
            this.deleted = true;
            sendEditedResult();
            return;
        }
        this.route = route;
        // Clearing first keeps a refresh from appending the same URLs a second time.
        this.photoPaths.clear();
        whenViewReady(new StateUpdate(7, route));
        if (route.picture != null) {
            this.photoPaths.add(route.picture);
        }
        whenViewReady(new StateUpdate(8, route));
        // Special-type routes show their type instead of the access category and difficulty.
        if (!route.isSpecialType()) {
            whenViewReady(new StateUpdate(9, route));
            whenViewReady(new StateUpdate(10, route));
        } else {
            whenViewReady(new StateUpdate(11, route));
        }
        // The route's own rating wins over the argument rating; with neither, no rating text is
        // sent.
        if (route.rating != null) {
            ratingValue = route.rating;
        } else {
            ratingValue = this.rating;
        }
        if (ratingValue != null) {
            float value = ratingValue.floatValue();
            whenViewReady(new FloatTextUpdate(value));
        }
        Iterable<Poi> pois = route.pois;
        Collection visiblePois = new ArrayList();
        // Only POIs whose status is not DELETED contribute pictures.
        for (Object obj : pois) {
            if (((Poi) obj).status != TrackStatus.DELETED) {
                visiblePois.add(obj);
            }
        }
        Iterable<Poi> visiblePoiList = (Iterable) visiblePois;
        Collection addResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(visiblePois, 10));
        // Appends the non-deleted picture URLs of each visible POI in order. Example: route
        // picture p, POI A with u1 deleted and u2 active, and POI B with u3 give [p, u2, u3].
        for (Poi poi : visiblePoiList) {
            List<String> list = this.photoPaths;
            Iterable pictures = poi.pictures;
            Collection visiblePictures = new ArrayList();
            for (Object obj2 : pictures) {
                if (((Media) obj2).status != TrackStatus.DELETED) {
                    visiblePictures.add(obj2);
                }
            }
            Iterable visiblePictureList = (Iterable) visiblePictures;
            Collection urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(visiblePictures, 10));
            Iterator pictureIterator = visiblePictureList.iterator();
            while (pictureIterator.hasNext()) {
                urls.add(((Media) pictureIterator.next()).url);
            }
            addResults.add(Boolean.valueOf(list.addAll(urls)));
        }
        // Sent after the list is filled, so the view gets the complete photo list, followed by the
        // waypoints and the description.
        whenViewReady(new StateUpdate(0, this));
        whenViewReady(new StateUpdate(1, route));
        whenViewReady(new StateUpdate(2, route));
        if (showDetails) {
            whenViewReady(new SubtitleBinder(0, this));
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            if (route.isOwnedByUser()) {
                whenViewReady(ReceiverActionDispatcher.ONE_INSTANCE);
            }
            whenViewReady(new SubtitleBinder(1, this));
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            if (route.parentKey != null) {
                whenViewReady(ReceiverActionDispatcher.TWO_INSTANCE);
            }
            whenViewReady(new SubtitleBinder(2, this));
            whenViewReady(ReceiverActionDispatcher.THREE_INSTANCE);
            RouteListInteractor myRoutes = myRoutesUseCase;
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            Objects.requireNonNull(myRoutes);
            Intrinsics.checkNotNullParameter(route, "route");
            // Checks on a callable whether the route belongs to the current user; success goes to
            // FlagToggler 1 and errors go to a no-op handler.
            FlavorMatchCallable ownerCallable = new FlavorMatchCallable<>(myRoutes, route);
            Single ownerSingle = Single.fromCallable(ownerCallable);
            Intrinsics.checkNotNullExpressionValue(ownerSingle, "Single.fromCallable { ro\u2026d() == route.user?.key) }");
            BooleanUnboxer unboxOne = BooleanUnboxer.ONE_INSTANCE;
            subscribeSingle(ownerSingle, new FlagToggler(1, this), EventNoOpHandler.ONE_INSTANCE, unboxOne);
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            String key = route.key;
            // Wishlist membership is checked only for routes with a key; the Single yields whether
            // the stored wishlist keys contain it and hands that to FlagToggler 0.
            if (key != null) {
                RouteListInteractor wishListRoutes = myRoutesUseCase;
                Objects.requireNonNull(wishListRoutes);
                Intrinsics.checkNotNullParameter(key, "key");
                Single wishList = wishListRoutes.routeRepository.getWishlistKeys();
                ContainsFilter containsFilter = new ContainsFilter<>(key);
                Objects.requireNonNull(wishList);
                Single containsSingle = wishList.map(containsFilter);
                Intrinsics.checkNotNullExpressionValue(containsSingle, "routeRepository.getWishL\u2026.map { it.contains(key) }");
                BooleanUnboxer unboxZero = BooleanUnboxer.ZERO_INSTANCE;
                subscribeSingle(containsSingle, new FlagToggler(0, this), EventNoOpHandler.ZERO_INSTANCE, unboxZero);
            }
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            // Only IMPORTED routes get this extra view action.
            if ((route.type == TrackSource.IMPORTED ? route.type : null) != null) {
                whenViewReady(ReceiverActionDispatcher.ZERO_INSTANCE);
            }
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            // True only for a positive total duration on a non-special route. It gates the time,
            // speed and pace rows, so the speed and pace divisions never use a zero duration.
            boolean hasDuration = route.sumDuration() > 0 ? !route.isSpecialType() : false;
            // Rows are added in a fixed order: time, distance, circular, speed, pace, elevation
            // up, elevation down, calories and paused. Optional rows are left out.
            ArrayList infoItems = new ArrayList();
            if (hasDuration) {
                RouteMetric routeMetric = RouteMetric.TIME;
                TimeFormat timeFormat = settingsPreferences.getTimeUnits();
                if (route == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("route");
                    throw null;
                }
                infoItems.add(new RouteInfo(routeMetric, TimeFormat.formatTime(timeFormat, route.sumDuration(), false, 2)));
            }
            RouteMetric routeMetric2 = RouteMetric.DISTANCE;
            AutoDistanceUnit distanceUnits = settingsPreferences.getDistanceUnits();
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            infoItems.add(new RouteInfo(routeMetric2, AutoDistanceUnit.formatAutoDistance(distanceUnits, route.sumDistance(), 0, 2).toString()));
            RouteMetric routeMetric3 = RouteMetric.CIRCULAR;
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            boolean circular;
            // Circular needs at least one stretch. It compares the first point of the first
            // stretch with the last point of the last stretch, which may be the same stretch.
            if (route.stretches.size() != 0) {
                TrackPoint firstPoint;
                TrackPoint lastPoint;
                try {
                    Stretch firstStretch = CollectionsKt.firstOrNull(route.stretches);
                    if (firstStretch != null) {
                        File file = firstStretch.points;
                        // Reading the four-byte header first makes a missing or too-short file
                        // fail with IOException before any point reader is built;
                        // try-with-resources closes the stream.
                        try (FileInputStream stream = new FileInputStream(file)) {
                            new DataInputStream(stream).readInt();
                        }
                        // Reader positioned at record 0, so next() returns the first stored point;
                        // it is closed in finally even when next throws.
                        PoiItem firstReader = new PoiItem(file, 0, 0, 0, 12);
                        try {
                            firstPoint = firstReader.next();
                        } finally {
                            firstReader.close();
                        }
                    } else {
                        firstPoint = null;
                    }
                    Stretch lastStretch = CollectionsKt.lastOrNull(route.stretches);
                    if (lastStretch != null) {
                        File file = lastStretch.points;
                        try (FileInputStream stream = new FileInputStream(file)) {
                            new DataInputStream(stream).readInt();
                        }
                        // 4-byte header followed by 44-byte point records
                        int lastIndex = (int) ((file.length() - 4) / 44 - 1L);
                        // Example: a file of 4 + 44 × 10 = 444 bytes gives (440 / 44) - 1 = 9,
                        // which is the tenth and last record.
                        PoiItem lastReader = new PoiItem(file, lastIndex, 0, 0, 12);
                        try {
                            lastPoint = lastReader.next();
                        } finally {
                            lastReader.close();
                        }
                    } else {
                        lastPoint = null;
                    }
                } catch (IOException e) {
                    // An IOException from either file leaves showRoute unchecked, with its
                    // original type.
                    throw sneakyThrow(e);
                }
                // Example: points 30 apart give Yes and 150 apart give No; a missing first or last
                // point also gives No.
                if (lastPoint != null) {
                    Number distance;
                    if (firstPoint != null) {
                        distance = firstPoint.distanceTo(lastPoint);
                    } else {
                        distance = null;
                    }
                    // Circular when the first and last points are less than 100 apart
                    circular = distance != null && distance.floatValue() < 100;
                } else {
                    circular = false;
                }
            } else {
                circular = false;
            }
            // Shown as the literal text Yes or No.
            String circularText = circular ? "Yes" : "No";
            infoItems.add(new RouteInfo(routeMetric3, circularText));
            if (hasDuration) {
                RouteMetric routeMetric4 = RouteMetric.SPEED;
                SpeedUnit speedUnits = settingsPreferences.getSpeedUnits();
                if (route == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("route");
                    throw null;
                }
                // Speed and pace both use total distance divided by total duration as a float; for
                // example, 5000 and 1000 give 5.0 before unit formatting.
                infoItems.add(new RouteInfo(routeMetric4, SpeedUnit.formatSpeed(speedUnits, ((float) route.sumDistance()) / route.sumDuration(), 0, 2).toString()));
                RouteMetric routeMetric5 = RouteMetric.PACE;
                PaceUnit paceUnits = settingsPreferences.getPaceUnits();
                if (route == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("route");
                    throw null;
                }
                infoItems.add(new RouteInfo(routeMetric5, paceUnits.formatPace(((float) route.sumDistance()) / route.sumDuration()).toString()));
            }
            RouteMetric routeMetric6 = RouteMetric.ELEVATION_UP;
            DistanceUnit altitudeUnits = settingsPreferences.getAltitudeUnits();
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            // Ascent and descent call sumElevation with true and false, and each is formatted in
            // the altitude units.
            infoItems.add(new RouteInfo(routeMetric6, DistanceUnit.formatDistance(altitudeUnits, route.sumElevation(true), 0, 2).toString()));
            RouteMetric routeMetric7 = RouteMetric.ELEVATION_DOWN;
            DistanceUnit altitudeUnits2 = settingsPreferences.getAltitudeUnits();
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            infoItems.add(new RouteInfo(routeMetric7, DistanceUnit.formatDistance(altitudeUnits2, route.sumElevation(false), 0, 2).toString()));
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            }
            // Calories appear only for the user's own routes, computed from total distance and the
            // stored scale value.
            if (route.isOwnedByUser()) {
                RouteMetric routeMetric8 = RouteMetric.CALORIES;
                EnergyUnit caloriesUnits = settingsPreferences.getCaloriesUnits();
                if (route == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("route");
                    throw null;
                }
                infoItems.add(new RouteInfo(routeMetric8, EnergyUnit.formatEnergy(caloriesUnits, route.sumDistance(), userPreferences.getScale(), 0, 4).toString()));
            }
            if (route == null) {
                Intrinsics.throwUninitializedPropertyAccessException("route");
                throw null;
            } else if (route.sumPoiDuration() != 0) {
                infoItems.add(new RouteInfo(RouteMetric.PAUSED, TimeFormat.formatTime(settingsPreferences.getTimeUnits(), route.sumPoiDuration(), false, 2)));
            }
            whenViewReady(new SetPointsAction(infoItems));
        }
        // With no stored photos, each stretch gets a map overlay at once and a loader that runs on
        // the computation scheduler and delivers on the main thread.
        if (this.photos.isEmpty()) {
            Iterable<Stretch> stretches = route.stretches;
            Ref.IntRef counter = new Ref.IntRef();
            counter.element = 0;
            ArrayList completables = new ArrayList();
            for (Stretch stretch : stretches) {
                whenViewReady(new ShowMapOverlayAction(stretch));
                // Every loader shares the same completables list and counter.
                RouteSegmentsLoader loader = new RouteSegmentsLoader(stretch, this, completables, counter);
                Completable completable = Completable.fromCallable(loader).subscribeOn(Schedulers.computation());
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Completable observedCompletable = completable.observeOn(mainScheduler);
                Intrinsics.checkNotNullExpressionValue(observedCompletable, "Completable\n            \u2026dSchedulers.mainThread())");
                completables.add(observedCompletable);
            }
            RoutePlotsCallable markers = new RoutePlotsCallable(this);
            Single markersSingle = Single.fromCallable(markers).subscribeOn(Schedulers.computation());
            Scheduler mainScheduler2 = AndroidSchedulers.mainThread();
            Single observedSingle = markersSingle.observeOn(mainScheduler2);
            Intrinsics.checkNotNullExpressionValue(observedSingle, "Single\n            .from\u2026dSchedulers.mainThread())");
            // concat runs the stretch loads one after another, and the marker callable starts only
            // after all of them complete; an error in any step stops the chain before the markers
            // load.
            Single concatenated = Completable.concat(completables).andThen(observedSingle);
            Intrinsics.checkNotNullExpressionValue(concatenated, "Completable.concat(completables).andThen(single)");
            subscribeSingle(concatenated, new ResultDispatchAction(this), ResultIgnoreAction.INSTANCE);
        } else {
            // Otherwise the stored photos are shown directly and no loading starts.
            whenViewReady(new StateUpdate(3, this));
        }
        whenViewReady(new StateUpdate(4, route));
        whenViewReady(new StateUpdate(5, route));
        // For owned routes one menu item changes. A pinned route hides item 2, otherwise a public
        // route hides item 1. Otherwise item 0 shows only if the route has an id.
        if (route.isOwnedByUser()) {
            if (route.isPinned) {
                whenViewReady(FlagAction.HIDE_ACTION);
            } else if (route.isPublic) {
                whenViewReady(FlagAction.SHOW_ACTION);
            } else {
                whenViewReady(new StateUpdate(6, route));
            }
        }
    }

    /**
     * Re-reads the current route by its id; a route without an id is not refreshed.
     */
    public final void refreshRoute() {
        Single observable;
        Route route = this.route;
        if (route == null) {
            Intrinsics.throwUninitializedPropertyAccessException("route");
            throw null;
        }
        Number number = route.id;
        if (number != null) {
            observable = routeDetailUseCase.observeRoute(number.longValue());
            IgnoreBooleanAction ignoreBoolean = IgnoreBooleanAction.INSTANCE;
            final class RouteRefreshObserver extends Lambda implements Function1 {
                public RouteRefreshObserver() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    Route updated = (Route) obj;
                    Intrinsics.checkNotNullParameter(updated, "it");
                    // A refresh that finds the route deleted reports the result, and a route equal
                    // to the current one by equals changes nothing. A changed route runs INSTANCE5
                    // and is re-rendered without the detail block.
                    if (updated.status == TrackStatus.DELETED) {
                        deleted = true;
                        sendEditedResult();
                    } else if (!Intrinsics.areEqual(updated, requireRoute(RouteDetailPresenter.this))) {
                        whenViewReady(ReceiverActionSwitch.INSTANCE5);
                        showRoute(updated, false);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Errors are dropped by IgnoreResultAction and the Boolean callback by
            // IgnoreBooleanAction.
            subscribeSingle(observable, new RouteRefreshObserver(), IgnoreResultAction.INSTANCE, ignoreBoolean);
        }
    }

    @Override
    public void readArguments(Bundle bundle) {
        Single observable;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getLong gives 0 when routeId is absent, and this id is used only when no key is given.
        long routeId = bundle.getLong("routeId");
        String string = bundle.getString("routeKey");
        this.routeKey = string;
        if (string != null) {
            AnalyticsTracker analyticsTracker = this.analyticsUseCase;
            Objects.requireNonNull(analyticsTracker);
            Intrinsics.checkNotNullParameter(string, "routeKey");
            analyticsTracker.analyticsRepository.trackRouteSelect(string);
        }
        // Only a present rating argument is stored, so an absent one stays null instead of
        // becoming 0.
        if (bundle.containsKey("rating")) {
            this.rating = Float.valueOf(bundle.getFloat("rating"));
        }
        String key = this.routeKey;
        // The key lookup wins; the id lookup is used when the key is null or observeRouteByKey
        // returns null.
        if (key == null || (observable = routeDetailUseCase.observeRouteByKey(key)) == null) {
            observable = routeDetailUseCase.observeRoute(routeId);
        }
        final class FavoriteObserver extends Lambda implements Function1 {
            public FavoriteObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Boolean state = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(state, "it");
                // Stores the recorder result for onFollowClick and passes the same value to the
                // view.
                isRecording = state;
                whenViewReady(new SetVisibilityAction(state));
                return Unit.INSTANCE;
            }
        }
        Single<Boolean> recordingState = this.isRecordingState;
        subscribeSingle(recordingState, new FavoriteObserver());
        SetEditedHandler loadingHandler = new SetEditedHandler(this);
        // A loaded route goes to RouteSelectAction, and ResolveRouteAction receives the same
        // observable along with any error. SetEditedHandler is the last handler.
        subscribeSingle(observable, new RouteSelectAction(this), new ResolveRouteAction(this, observable), loadingHandler);
        String reviewsKey = this.routeKey;
        // Reviews are requested only for keyed routes. Their list is shown as route tags, an
        // ApiException triggers the INSTANCE view action, and the Boolean callback feeds
        // SetFlagAction.
        if (reviewsKey != null) {
            RandomRouteInteractor reviews = this.reviewsUseCase;
            Objects.requireNonNull(reviews);
            Intrinsics.checkNotNullParameter(reviewsKey, "routeKey");
            Single reviewsSingle = reviews.routeRepository.getReviews(reviewsKey);
            final class ReviewsObserver extends Lambda implements Function1 {
                public ReviewsObserver() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    boolean isLoading = (Boolean) obj;
                    whenViewReady(new SetFlagAction(isLoading));
                    return Unit.INSTANCE;
                }
            }
            final class ReviewListObserver extends Lambda implements Function1 {
                public ReviewListObserver() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(list, "it");
                    whenViewReady(view -> {
                        ((RouteDetailView) view).showRouteTags(list);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            }
            final class ReviewErrorObserver extends Lambda implements Function1 {
                public ReviewErrorObserver() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((ApiException) obj, "it");
                    whenViewReady(ReceiverActionSwitch.INSTANCE);
                    return Unit.INSTANCE;
                }
            }
            ReviewsObserver reviewsObserver = new ReviewsObserver();
            ReviewListObserver reviewListObserver = new ReviewListObserver();
            subscribeSingle(reviewsSingle, reviewListObserver, new ReviewErrorObserver(), reviewsObserver);
        }
    }

    @Override
    public String pageName() {
        // Fixed page name for this screen.
        return "RouteDetail";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the unchecked cast lets an IOException
        // leave showRoute without a throws clause; the return type only lets the caller write
        // throw.
        throw (T) thrown;
    }
}
