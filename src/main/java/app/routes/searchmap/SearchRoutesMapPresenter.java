/*
 * Drives the route search map. It fetches routes inside a latitude and longitude box, filtered by
 * a lazily created Filters that holds the term and difficulty, merges them into an ordered set and
 * sends that set to the view. Two modes share this state: search mode, keyed by a term, and
 * location mode, keyed by coordinates from moveTo or the arguments. readArguments restores one of
 * the modes and starts location updates, search refetches using the stored bounds, and saveState
 * writes the active mode into a Bundle for the navigator. Calls to the view and the navigator are
 * queued through whenViewReady and whenRouterReady.
 */
package app.routes.searchmap;

import android.os.Bundle;

import app.data.prefs.Settings;
import app.di.AnalyticsTracker;
import app.di.LocationInteractor;
import app.di.PlacesSearcher;
import app.di.RouteFetcher;
import app.di.RouteLoadInteractor;
import app.flavor.ApiException;
import app.model2.Filters;
import app.model2.RouteBase;
import app.model2.RouteSummary;
import app.model2.TrackPoint;
import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SearchRoutesMapPresenter extends BasePresenter<SearchRoutesView, SearchRoutesNavigator> implements SearchRoutesContract {

    public final RouteLoadInteractor routeDetailUseCase;
    public final Settings settingsPreferences;
    public final AnalyticsTracker analyticsUseCase;
    public final RouteFetcher allRoutesUseCase;
    public final PlacesSearcher placesUseCase;
    public final LocationInteractor currentLocationUseCase;
    /**
     * The routes shown on the map. Insertion order matters, because the cap in updateRoutes
     * removes entries from the front, and duplicates are merged by RouteBase's equals and
     * hashCode.
     */
    public final LinkedHashSet<RouteBase> routes = new LinkedHashSet<>();
    /**
     * True while the screen is keyed by a search term. It becomes false after moveTo, or when the
     * arguments lack a search key, and saveState uses it to choose what to write.
     */
    public boolean searchMode = true;
    /**
     * The term written by saveState in search mode; search and readArguments keep it in step with
     * the filter term.
     */
    public String searchTerm = "";
    public String lastSearchTerm = "";
    /**
     * Read from the from_screen argument. It decides whether saveState returns a result or opens a
     * new search screen.
     */
    public boolean fromScreen;
    /**
     * Created on the first getRouteState call and then shared by every fetch, so setting term or
     * difficulty changes all later queries.
     */
    public final Lazy routeState = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new Filters();
        }
    });
    /**
     * The current fetch box, which starts as the whole globe; updateBounds replaces each edge only
     * when it is given a non-null value.
     */
    public double minLatitude = -90.0d;
    public double maxLatitude = 90.0d;
    public double minLongitude = -180.0d;
    public double maxLongitude = 180.0d;
    /**
     * The location-mode coordinates, written by moveTo and readArguments and read by saveState.
     */
    public double latitude;
    public double longitude;

    public SearchRoutesMapPresenter(RouteLoadInteractor routeDetailUseCase,
                                    Settings settingsPreferences, AnalyticsTracker analyticsUseCase,
                                    RouteFetcher allRoutesUseCase, PlacesSearcher placesUseCase,
                                    LocationInteractor currentLocationUseCase) {
        // Each dependency is checked in turn, so a null one throws, naming that parameter, before
        // any field is assigned.
        Intrinsics.checkNotNullParameter(routeDetailUseCase, "routeDetailUseCase");
        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(allRoutesUseCase, "allRoutesUseCase");
        Intrinsics.checkNotNullParameter(placesUseCase, "placesUseCase");
        Intrinsics.checkNotNullParameter(currentLocationUseCase, "currentLocationUseCase");
        this.routeDetailUseCase = routeDetailUseCase;
        this.settingsPreferences = settingsPreferences;
        this.analyticsUseCase = analyticsUseCase;
        this.allRoutesUseCase = allRoutesUseCase;
        this.placesUseCase = placesUseCase;
        this.currentLocationUseCase = currentLocationUseCase;
    }

    @Override
    public String pageName() {
        return "SearchRoutesMap";
    }

    /**
     * Merges the given edges into the stored box and fetches routes in it with the current
     * filters. Example: starting from the defaults, updateBounds(10.0, null, null, 20.0) queries
     * latitude 10 to 90 and longitude -180 to 20, and the stored box keeps those values for later
     * calls.
     */
    public void updateBounds(Double minLat, Double maxLat, Double minLng, Double maxLng) {
        if (minLat != null) {
            minLatitude = minLat.doubleValue();
        }
        if (maxLat != null) {
            maxLatitude = maxLat.doubleValue();
        }
        if (minLng != null) {
            minLongitude = minLng.doubleValue();
        }
        if (maxLng != null) {
            maxLongitude = maxLng.doubleValue();
        }
        // The stored fields are used instead of the arguments, so every null argument has already
        // been resolved to its last value.
        Single fetched = allRoutesUseCase.fetchRoutes(
                minLatitude,
                maxLatitude,
                minLongitude,
                maxLongitude,
                getRouteState()
        );
        // Without routes in the bounds, load routes for the whole world
        Single observable = fetched.flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                Collection collection = (List) o;
                Intrinsics.checkNotNullParameter(collection, "list");
                // A non-empty list is wrapped back into a Single unchanged. An empty one triggers
                // a second fetch with the same Filters, and this also happens when the stored box
                // already spans the globe, which repeats an identical query.
                return !collection.isEmpty() ? Single.just(collection)
                        : allRoutesUseCase.fetchRoutes(-90.0d, 90.0d, -180.0d, 180.0d, getRouteState());
            }
        });
        // The first callback merges a successful list through updateRoutes, the second handles an
        // ApiException, and the Boolean given to the third is ignored.
        subscribeSingle(observable, new Function1() {
            @Override
            public Object invoke(Object i) {
                List list = (List) i;
                Intrinsics.checkNotNullParameter(list, "it");
                SearchRoutesMapPresenter.updateRoutes(SearchRoutesMapPresenter.this, list);
                return Unit.INSTANCE;
            }
        }, new Function1() {
            @Override
            public Object invoke(Object i) {
                ApiException apiException = (ApiException) i;
                Intrinsics.checkNotNullParameter(apiException, "it");
                // On failure the view shows loading with a retry callback. The retry reruns
                // updateBounds with the original arguments, so a null argument then means whatever
                // edge is stored at retry time.
                SearchRoutesMapPresenter.this.whenViewReady(new Function1() {
                    @Override
                    public Object invoke(Object i) {
                        ((SearchRoutesView) i).setLoading(true, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                SearchRoutesMapPresenter.this.updateBounds(minLat, maxLat, minLng, maxLng);
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        }, new Function1() {
            @Override
            public Object invoke(Object i) {
                ((Boolean) i).booleanValue();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Returns the same Filters object on every call after the first.
     */
    public final Filters getRouteState() {
        return (Filters) routeState.getValue();
    }

    /**
     * Switches to location mode: it clears the filter term so later fetches are not limited by
     * text, stores the coordinates, empties the route set and moves the camera. It does not fetch
     * by itself.
     */
    public void moveTo(double lat, double lng) {
        getRouteState().term = null;
        latitude = lat;
        longitude = lng;
        searchMode = false;
        routes.clear();
        whenViewReady(new Function1() {
            @Override
            public Object invoke(Object i) {
                ((SearchRoutesView) i).moveCamera(lat, lng);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Only one mode is written: the search key in search mode, otherwise the two coordinate keys.
     */
    public void saveState() {
        Bundle bundle = new Bundle();
        if (searchMode) {
            bundle.putString("search", searchTerm);
        } else {
            bundle.putDouble("latitude", latitude);
            bundle.putDouble("longitude", longitude);
        }
        // When this screen was opened from another one, the bundle goes back as a result.
        // Otherwise a new search screen opens with from_screen set, so that screen's saveState
        // takes the result branch.
        if (fromScreen) {
            whenRouterReady(new Function1() {
                @Override
                public Object invoke(Object i) {
                    ((SearchRoutesNavigator) i).putResult(bundle);
                    return Unit.INSTANCE;
                }
            });
        } else {
            whenRouterReady(new Function1() {
                @Override
                public Object invoke(Object i) {
                    // from_screen is added only on this branch, so a bundle returned through
                    // putResult never carries it.
                    bundle.putBoolean("from_screen", true);
                    ((SearchRoutesNavigator) i).openSearch(bundle);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public void search(String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        // The search is recorded with the analytics tracker before any state changes, including
        // for an empty term.
        analyticsUseCase.analyticsRepository.trackSearch(search);
        searchMode = true;
        getRouteState().term = search;
        searchTerm = search;
        // Routes from the previous term or location are dropped before the fetch, so updateRoutes
        // does not merge old and new results.
        routes.clear();
        updateBounds(null, null, null, null);
    }

    /**
     * Restores the mode from the bundle. A search key starts a search immediately and copies the
     * term to the view; without one, location mode is set. Coordinates move the camera even in
     * search mode, and location updates are subscribed in every case.
     */
    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        fromScreen = bundle.getBoolean("from_screen", false);
        if (bundle.containsKey("search")) {
            String term = bundle.getString("search");
            // A stored null becomes the empty string, so search never receives null.
            String searchTerm = term != null ? term : "";
            SearchRoutesMapPresenter.this.searchTerm = searchTerm;
            lastSearchTerm = bundle.getString("search", "");
            SearchRoutesMapPresenter.this.search(searchTerm);
            whenViewReady(new Function1() {
                @Override
                public Object invoke(Object i) {
                    ((SearchRoutesView) i).setSearchTerm(SearchRoutesMapPresenter.this.searchTerm);
                    return Unit.INSTANCE;
                }
            });
        } else {
            searchMode = false;
        }
        // Both keys must be present; a bundle holding only one of them leaves the coordinates
        // unchanged.
        if (bundle.containsKey("latitude") && bundle.containsKey("longitude")) {
            latitude = bundle.getDouble("latitude");
            longitude = bundle.getDouble("longitude");
            whenViewReady(new Function1() {
                @Override
                public Object invoke(Object i) {
                    ((SearchRoutesView) i).moveCamera(latitude, longitude);
                    return Unit.INSTANCE;
                }
            });
        }
        // Each emitted point is shown on the view and completion does nothing. An error clears the
        // view's routes through ClearRoutesAction.
        subscribeMaybe(
                currentLocationUseCase.observeLocationUpdates(),
                new Function1() {
                    @Override
                    public Object invoke(Object i) {
                        TrackPoint point = (TrackPoint) i;
                        Intrinsics.checkNotNullParameter(point, "it");
                        whenViewReady(new Function1() {
                            @Override
                            public Object invoke(Object i) {
                                ((SearchRoutesView) i).showRoute(point);
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                },
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return Unit.INSTANCE;
                    }
                },
                new Function1() {
                    @Override
                    public Object invoke(Object i) {
                        ApiException apiException = (ApiException) i;
                        Intrinsics.checkNotNullParameter(apiException, "it");
                        whenViewReady(ClearRoutesAction.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Merges a fetched list into presenter.routes in three passes, then caps the set and sends it
     * to the view. Example: the set holds summaries A and B and a route X, and the list holds
     * summary C and route Y. After pass one the set is A, B, X, C; removing non-summaries gives A,
     * B, C; appending the list's non-summaries gives A, B, C, Y.
     */
    public static final void updateRoutes(SearchRoutesMapPresenter presenter, List list) {
        LinkedHashSet<RouteBase> current =
                presenter.routes;

        // Keep summaries that match the selected difficulty, or all summaries when none is selected
        List<RouteBase> filtered = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            RouteBase route = (RouteBase) next;
            int keep;
            // keep is 0 for every non-summary. When a difficulty is set, it is also 0 for any
            // summary whose difficulty differs from it; when none is set, every summary is kept.
            if (!(route instanceof RouteSummary)
                    || (presenter.getRouteState().difficulty == null || ((RouteSummary) route).difficulty != presenter.getRouteState().difficulty) && presenter.getRouteState().difficulty != null) {
                keep = 0;
            } else {
                keep = 1;
            }
            if (keep != 0) {
                filtered.add(route);
            }
        }
        // Entries already in the set keep their position, and new ones go to the end.
        current.addAll(filtered);

        // Non-summary entries left over from earlier lists are removed, so only the current list's
        // non-summaries remain.
        List<RouteBase> zombies = new ArrayList<>();
        Iterator iterator1 = current.iterator();
        while (iterator1.hasNext()) {
            Object object = iterator1.next();
            if (!(object instanceof RouteSummary)) {
                zombies.add((RouteBase) object);
            }
        }
        current.removeAll(zombies);
        ArrayList<RouteBase> al = new ArrayList<>();
        Iterator iterator2 = list.iterator();
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            if (!(next instanceof RouteSummary)) {
                al.add((RouteBase) next);
            }
        }
        if (!al.isEmpty()) {
            current.addAll(al);
        }

        // Cap the collection at 100 entries by dropping the last ones
        if (presenter.routes.size() > 100) {
            // Entries are removed from the front, which holds the oldest insertions, one at a
            // time. Reading size once keeps the loop count fixed while the set shrinks. Example:
            // 130 entries means i runs from 100 to 129, so 30 removals leave the 100 newest.
            int size = presenter.routes.size();
            for (int i = 100; i < size; i++) {
                LinkedHashSet<RouteBase> linkedHashSet = presenter.routes;
                linkedHashSet.remove(CollectionsKt.first(linkedHashSet));
            }
        }
        // The view receives a new ArrayList copy, so later changes to the set do not alter the
        // list it holds.
        presenter.whenViewReady(view -> {
            ((SearchRoutesView) view).showRouteList(new ArrayList<>(presenter.routes));
            return Unit.INSTANCE;
        });
    }

}
