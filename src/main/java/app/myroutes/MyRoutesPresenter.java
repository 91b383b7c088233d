/*
 * Presenter for a two-tab route list. Tab 0 loads through getRouteSummaries or
 * observeRoutesAscending, and tab 1 through getWishlistRoutes or observeRoutesDescending. Loaded
 * routes land in routeLists, the shared raw state that result callbacks append to or replace
 * before calling refreshRoutes. That method filters the routes by the current Filters, sorts them
 * by sortOrder and reverseOrder, and pushes the lists and filter tags to the view. View and router
 * work is deferred through the whenViewReady and whenRouterReady family. readArguments also
 * reports whether the recorder is active and routes an incoming uri to a profile, route or file
 * screen.
 */
package app.myroutes;

import android.net.Uri;
import android.os.Bundle;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.units.AutoDistanceUnit;
import app.units.LengthUnit;
import app.model.Difficulty;
import app.model2.Filters;
import app.model2.RouteSummary;
import app.di.ListFirstMapper;
import app.di.ListFirstMapper2;
import app.di.RouteListInteractor;
import app.di.RoutePoiInteractor;
import app.filter.presenter.criterion.FilterCriterion;
import app.landmarks.callback.ConfigListener;
import app.landmarks.callback.CreateListener;
import app.landmarks.callback.DestroyListener;
import app.landmarks.callback.PauseListener;
import app.landmarks.callback.RestoreStateListener;
import app.landmarks.callback.ResumeListener;
import app.landmarks.callback.SaveStateListener;
import app.mvp.BasePresenter;
import app.sort.SortType;
import app.navigation.section.NavSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;

public final class MyRoutesPresenter extends BasePresenter<RouteListView2, RouteBundleView> implements RoutePresenterContract {
    public final RouteListInteractor myRoutesUseCase;
    public final RoutePoiInteractor currentRouteUseCase;
    public final Settings settingsPreferences;
    public final RouteDetails userPreferences;
    /**
     * Emits once: true if the first recorder state seen is not IDLE.
     */
    public final Single<Boolean> currentRouteActive;

    /**
     * Set to the uri path when UriPathHandler does not send the file right away.
     */
    public String pendingUri;
    /**
     * Last tab passed to selectTab; fetchRoutes reloads only for 0 or 1 and does nothing for any
     * other value.
     */
    public int tabIndex;

    /**
     * Raw, unfiltered routes per tab, indexed 0 and 1 only, and filled by AppendListResult and
     * ReplaceListResult.
     */
    public List<List<RouteSummary>> routeLists;
    public Filters filter;
    public final LengthUnit distanceUnit;
    public SortType sortOrder;
    /**
     * When true each sorted list is reversed; it starts as true, so the initial DATE ordering
     * comes out reversed.
     */
    public boolean reverseOrder;

    public MyRoutesPresenter(RouteListInteractor myRoutesUseCase, RoutePoiInteractor currentRouteUseCase,
                             Settings settingsPreferences, RouteDetails userPreferences) {
        super();
        Intrinsics.checkNotNullParameter(myRoutesUseCase, "myRoutesUseCase");
        Intrinsics.checkNotNullParameter(currentRouteUseCase, "currentRouteUseCase");
        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        this.myRoutesUseCase = myRoutesUseCase;
        this.currentRouteUseCase = currentRouteUseCase;
        this.settingsPreferences = settingsPreferences;
        this.userPreferences = userPreferences;
        // firstOrError takes only the first recorder state and fails if the stream completes
        // without emitting one.
        Single<Boolean> activeStream = currentRouteUseCase.observeRouteState().firstOrError().map(IsNotIdleMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(activeStream, "currentRouteUseCase.getS….map { it != State.IDLE }");
        currentRouteActive = activeStream;
        // Exactly two mutable lists, one per tab; code elsewhere indexes 0 and 1 directly.
        this.routeLists = CollectionsKt.mutableListOf(new List[]{new ArrayList(), new ArrayList()});
        Filters filters = new Filters();
        this.filter = filters;
        // Only AUTO_METRIC picks kilometres; every other setting falls back to miles for the
        // distance tag.
        this.distanceUnit = settingsPreferences.getDistanceUnits() == AutoDistanceUnit.AUTO_METRIC ? LengthUnit.KM : LengthUnit.MILES;
        this.sortOrder = SortType.DATE;
        this.reverseOrder = true;
    }

    public static void refreshRoutesDefault(MyRoutesPresenter presenter, Long id, int i) {
        // the id always falls back to its default
        int defaults = i & 1;
        // A null id makes refreshRoutes hand the view a SetListHandler instead of a
        // FilterByIdHandler.
        presenter.refreshRoutes(null);
    }

    // Filters and sorts both tabs' lists, then hands them and the filter tags to the view
    public final void refreshRoutes(Long id) {
        Iterable<List<RouteSummary>> source = routeLists;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Iterable item : source) {
            // Each tab's list is copied first, so later changes to routeLists do not affect this
            // pass.
            final List items = CollectionsKt.toList(item);
            final Filters filtersCopy = filter;
            Collection filteredList = new ArrayList();
            for (Object element : items) {
                Object eo = element;
                RouteSummary eligibility = (RouteSummary) eo;
                Difficulty range = filtersCopy.difficulty;
                // Filters apply in order: difficulty, category, distance bounds, then duration
                // bounds. A null bound or an empty category list lets every route through that
                // test.
                boolean matches = range == null || eligibility.difficulty == range;
                if (matches) {
                    List allow = filtersCopy.categories;
                    matches = allow == null || allow.isEmpty() || allow.contains(eligibility.category);
                }
                if (matches && filtersCopy.minDistance != null) {
                    int lower = filtersCopy.minDistance.intValue();
                    // Bounds are inclusive: with minDistance 5 and maxDistance 10, a route of
                    // distance 10 is kept and one of 11 is dropped.
                    matches = eligibility.distance >= lower;
                }
                if (matches && filtersCopy.maxDistance != null) {
                    int upper = filtersCopy.maxDistance.intValue();
                    matches = eligibility.distance <= upper;
                }
                if (matches && filtersCopy.minDuration != null) {
                    int lower = filtersCopy.minDuration.intValue();
                    matches = eligibility.duration >= lower;
                }
                if (matches && filtersCopy.maxDuration != null) {
                    int upper = filtersCopy.maxDuration.intValue();
                    matches = eligibility.duration <= upper;
                }
                if (matches) {
                    filteredList.add(eo);
                }
            }
            List res = CollectionsKt.toList(filteredList);
            final SortType order = sortOrder;
            List sorted;
            // The SortType ordinal is passed as the RouteSorter mode, so ordinals 0 to 4 compare
            // by name, category, time, distance and duration.
            switch (order.ordinal()) {
                case 0:
                    sorted = CollectionsKt.sortedWith(res, new RouteSorter<RouteSummary>(0));
                    break;
                case 1:
                    sorted = CollectionsKt.sortedWith(res, new RouteSorter<RouteSummary>(1));
                    break;
                case 2:
                    sorted = CollectionsKt.sortedWith(res, new RouteSorter<RouteSummary>(2));
                    break;
                case 3:
                    sorted = CollectionsKt.sortedWith(res, new RouteSorter<RouteSummary>(3));
                    break;
                case 4:
                    sorted = CollectionsKt.sortedWith(res, new RouteSorter<RouteSummary>(4));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Reversal happens after the stable sort, so with reverseOrder set, routes that
            // compare equal also come out in reverse of their original order.
            if (reverseOrder) {
                sorted = CollectionsKt.reversed(sorted);
            }
            destination.add(sorted);
        }
        List result = CollectionsKt.toList((List) destination);
        // Tags are rebuilt on every refresh, so the view shows the filters that produced these
        // lists.
        buildFilterTags();
        if (id != null) {
            long routeId = id;
            whenViewReady(new FilterByIdHandler(routeId, result, this, id));
        } else {
            whenViewReady(new SetListHandler(result));
        }
        // An empty tab after filtering queues a PagesUpdater, which tells the view at that tab
        // index whether any filter is set.
        if (((List) result.get(0)).isEmpty()) {
            whenViewReady(new PagesUpdater(0, this, id));
        }
        if (((List) result.get(1)).isEmpty()) {
            whenViewReady(new PagesUpdater(1, this, id));
        }
    }

    /**
     * Records the tab and loads its routes only when that tab's raw list is empty. Results arrive
     * in AppendListResult, failures in FailureHandler and the Boolean signal in
     * BooleanResultHandler, all with the same index. Indices other than 0 or 1 are stored but load
     * nothing.
     */
    public void selectTab(int i) {
        tabIndex = i;
        if (i != 0) {
            if (i == 1 && routeLists.get(1).isEmpty()) {
                Single wishUseCase = myRoutesUseCase.routeRepository.getWishlistRoutes();
                Single mapped = wishUseCase.map(ListFirstMapper2.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(mapped, "routeRepository.getWishL…).map { it.asReversed() }");
                BooleanResultHandler onResult = new BooleanResultHandler(1, this);
                subscribeSingle(mapped, new AppendListResult(1, this), new FailureHandler(1, this), onResult);
            }
        } else if (routeLists.get(0).isEmpty()) {
            Single myUseCase = myRoutesUseCase.routeRepository.getRouteSummaries();
            Single mapped = myUseCase.map(ListFirstMapper.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(mapped, "routeRepository.getMyRou…).map { it.asReversed() }");
            BooleanResultHandler onResult = new BooleanResultHandler(0, this);
            subscribeSingle(mapped, new AppendListResult(0, this), new FailureHandler(0, this), onResult);
        }
    }

    /**
     * Dispatches by NavSection ordinal to a router of the matching listener type. Ordinal 2 queues
     * ResetAction on the view before calling destroy, ordinal 3 only queues ClearAction, and any
     * ordinal above 6 does nothing.
     */
    public void navigateTo(NavSection section) {
        Intrinsics.checkNotNullParameter(section, "eNavigationBar");
        switch (section.ordinal()) {
            case 0:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(RestoreStateListener.class), OpenMyRoutesBundle.INSTANCE);
                break;
            case 1:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(CreateListener.class), OpenRouteHandler.INSTANCE);
                break;
            case 2:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(DestroyListener.class), new Function1() {
                    @Override
                    public Object invoke(Object destroyListener) {
                        DestroyListener showItem = (DestroyListener) destroyListener;
                        Intrinsics.checkNotNullParameter(showItem, "$receiver");
                        whenViewReady(ResetAction.INSTANCE);
                        showItem.destroy(new Bundle());
                        return Unit.INSTANCE;
                    }
                });
                break;
            case 3:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(PauseListener.class), new Function1() {
                    @Override
                    public Object invoke(Object pauseListener) {
                        PauseListener deleteRoutesItem = (PauseListener) pauseListener;
                        Intrinsics.checkNotNullParameter(deleteRoutesItem, "$receiver");
                        whenViewReady(ClearAction.INSTANCE);
                        return Unit.INSTANCE;
                    }
                });
                break;
            case 4:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(SaveStateListener.class), OpenBundleItemHandler.INSTANCE);
                break;
            case 5:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ConfigListener.class), OpenNavItemHandler.INSTANCE);
                break;
            case 6:
                whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ResumeListener.class), OpenResumeHandler.INSTANCE);
                break;
        }
    }

    /**
     * Reloads the current tab regardless of its contents, unlike selectTab. ReplaceListResult
     * clears the raw list before adding the result, so the reload overwrites the list instead of
     * extending it.
     */
    public void fetchRoutes() {
        if (tabIndex == 0) {
            Single myUseCase = myRoutesUseCase.observeRoutesAscending();
            BooleanStateHandler onState = new BooleanStateHandler(0, this);
            subscribeSingle(myUseCase, new ReplaceListResult(0, this), new ErrorHandler(0, this), onState);
        } else if (tabIndex == 1) {
            Single wishUseCase = myRoutesUseCase.observeRoutesDescending();
            BooleanStateHandler onState = new BooleanStateHandler(1, this);
            subscribeSingle(wishUseCase, new ReplaceListResult(1, this), new ErrorHandler(1, this), onState);
        }
    }

    /**
     * Builds (criterion, text) pairs in the order category, difficulty, distance, duration,
     * skipping any part whose text is null, and sends them to the view through SetRoutesHandler.
     */
    public final void buildFilterTags() {
        List tags = new ArrayList();
        final Filters filters = filter;
        String[] categories = filters.categoryNames();
        if (categories != null) {
            Collection destination = new ArrayList(categories.length);
            for (String category : categories) {
                // Each category name becomes a separate CATEGORY tag.
                destination.add(tags.add(new Pair(FilterCriterion.CATEGORY, category)));
            }
        }
        String difficulty = filters.difficultyName();
        if (difficulty != null) {
            tags.add(new Pair(FilterCriterion.DIFFICULTY, difficulty));
        }
        // Distance text uses the unit fixed at construction.
        String distance = filters.distanceText(distanceUnit);
        if (distance != null) {
            tags.add(new Pair(FilterCriterion.DISTANCE, distance));
        }
        String duration = filters.durationText();
        if (duration != null) {
            tags.add(new Pair(FilterCriterion.DURATION, duration));
        }
        whenViewReady(new SetRoutesHandler(tags));
    }

    /**
     * First subscribes to the recorder-active Single, then inspects the optional uri argument. An
     * https link with path /app/user or /app/route opens the matching screen with the id query
     * parameter. For any other scheme with a path, the file either opens directly or is first
     * checked by comparing the stored media count against the import limit.
     */
    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        final class ActiveObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Boolean active = (Boolean) obj;
                whenViewReady(new SetBooleanValueAction(active));
                return Unit.INSTANCE;
            }

            public ActiveObserver() {
                super(1);
            }
        }
        subscribeSingle(currentRouteActive, new ActiveObserver());
        String uriString = bundle.getString("uri");
        if (uriString != null) {
            Uri uri = Uri.parse(uriString);
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            // Only the exact scheme https counts as a link; http and any other scheme, including
            // null, take the file branch.
            RoutePresenterContract instance = Intrinsics.areEqual(uri.getScheme(), "https") ? this : null;
            if (instance != null) {
                if (Intrinsics.areEqual(uri.getPath(), "/app/user")) {
                    whenRouterReady(new NavigateBundleHandler(0, uri, this));
                } else if (Intrinsics.areEqual(uri.getPath(), "/app/route")) {
                    whenRouterReady(new NavigateBundleHandler(1, uri, this));
                }
            } else {
                String path = uri.getPath();
                if (path != null) {
                    // The file opens immediately when the hidden flag is set or getMaxImports is
                    // non-zero; only a limit of exactly 0 with the flag clear goes through the
                    // media-count check.
                    if (userPreferences.isHidden() || settingsPreferences.getMaxImports() != 0) {
                        whenRouterReady(new NavigateBundleHandler(2, uriString, this));
                    } else {
                        Single singleReadUseCase = myRoutesUseCase.routeRepository.getMediaCount();
                        // UriPathHandler compares the count with the limit, UriFailureHandler
                        // handles a failed lookup, and the Boolean signal is discarded.
                        subscribeSingle(singleReadUseCase, new UriPathHandler(path, uriString, this), new UriFailureHandler(path, uriString, this), IgnoreBooleanHandler.INSTANCE);
                    }
                }
            }
        }
    }

    @Override
    public String pageName() {
        return "MyRoutes";
    }
}
