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

/**
 * Presenter for the route search map. It keeps the visible bounds, either a search term or a map
 * centre, and the routes shown, and rebuilds them whenever the bounds, the term or the screen
 * arguments change.
 */
public final class SearchRoutesMapPresenter extends BasePresenter<SearchRoutesView, SearchRoutesNavigator> implements SearchRoutesContract {

    public final RouteLoadInteractor routeDetailUseCase;
    public final Settings settingsPreferences;
    public final AnalyticsTracker analyticsUseCase;
    public final RouteFetcher allRoutesUseCase;
    public final PlacesSearcher placesUseCase;
    public final LocationInteractor currentLocationUseCase;
    /**
     * Insertion-ordered set: a route equal to one already held is not added again, and
     * updateRoutes keeps the set at 100 entries at most.
     */
    public final LinkedHashSet<RouteBase> routes = new LinkedHashSet<>();
    /**
     * True while a term drives the results. moveTo, or arguments without "search", set it false,
     * and saveState writes the term or the position according to it.
     */
    public boolean searchMode = true;
    public String searchTerm = "";
    public String lastSearchTerm = "";
    public boolean fromScreen;
    /**
     * search() and moveTo() change term on this one instance in place, so every fetch must read
     * the filters through getRouteState().
     */
    public final w.h routeState = o4.a.t.a.a.g2(new w.a0.b.a() {
        @Override
        public Object invoke() {
            return new Filters(null, null, null, null, null, null, null, null, null, null, 1023);
        }
    });
    /**
     * Bounds start as the whole world, latitude -90 to 90 and longitude -180 to 180. updateBounds
     * replaces only the edges it is given.
     */
    public double minLatitude = -90.0d;
    public double maxLatitude = 90.0d;
    public double minLongitude = -180.0d;
    public double maxLongitude = 180.0d;
    public double latitude;
    public double longitude;

    public SearchRoutesMapPresenter(RouteLoadInteractor routeDetailUseCase,
                                    Settings settingsPreferences, AnalyticsTracker analyticsUseCase,
                                    RouteFetcher allRoutesUseCase, PlacesSearcher placesUseCase,
                                    LocationInteractor currentLocationUseCase) {
        w.a0.c.j.e(routeDetailUseCase, "routeDetailUseCase");
        w.a0.c.j.e(settingsPreferences, "settingsPreferences");
        w.a0.c.j.e(analyticsUseCase, "analyticsUseCase");
        w.a0.c.j.e(allRoutesUseCase, "allRoutesUseCase");
        w.a0.c.j.e(placesUseCase, "placesUseCase");
        w.a0.c.j.e(currentLocationUseCase, "currentLocationUseCase");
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
     * A null argument keeps the stored edge. So search(), which passes four nulls, re-queries the
     * current bounds with the new filters.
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
        o4.a.o fetched = allRoutesUseCase.fetchRoutes(
                minLatitude,
                maxLatitude,
                minLongitude,
                maxLongitude,
                getRouteState()
        );
        if (!w.a0.c.j.a(fetched.j(new o4.a.w.e_2() {
            @Override
            public Object a(Object o) {
                Collection collection = (List) o;
                w.a0.c.j.e(collection, "list");
                return !collection.isEmpty();
            }
        }), o4.a.o.i(Boolean.TRUE))
                ) {
            fetched = null;
        }
        // Without a usable bounded query, load routes for the whole world
        o4.a.o observable = fetched == null
                ? allRoutesUseCase.fetchRoutes(-90.0d, 90.0d, -180.0d, 180.0d, getRouteState())
                : fetched;
        // A successful fetch merges its list into routes. The third callback ignores its Boolean,
        // and a null value there throws on unboxing.
        subscribeSingle(observable, new w.a0.b.l() {
            @Override
            public Object invoke(Object i) {
                List list = (List) i;
                w.a0.c.j.e(list, "it");
                SearchRoutesMapPresenter.updateRoutes(SearchRoutesMapPresenter.this, list);
                return w.t.a;
            }
        }, new w.a0.b.l() {
            @Override
            public Object invoke(Object i) {
                ApiException apiException = (ApiException) i;
                w.a0.c.j.e(apiException, "it");
                // On failure the view gets a retry callback that repeats this call with the same
                // arguments. Nulls again mean the stored bounds.
                SearchRoutesMapPresenter.this.whenViewReady(new w.a0.b.l() {
                    @Override
                    public Object invoke(Object i) {
                        ((SearchRoutesView) i).setLoading(true, new w.a0.b.a<w.t>() {
                            @Override
                            public w.t invoke() {
                                SearchRoutesMapPresenter.this.updateBounds(minLat, maxLat, minLng, maxLng);
                                return w.t.a;
                            }
                        });
                        return w.t.a;
                    }
                });
                return w.t.a;
            }
        }, new w.a0.b.l() {
            @Override
            public Object invoke(Object i) {
                ((Boolean) i).booleanValue();
                return w.t.a;
            }
        });
    }

    public final Filters getRouteState() {
        return (Filters) routeState.getValue();
    }

    /**
     * Switches to position mode. The term is cleared from the filters so later fetches are not
     * narrowed by it, and old routes are dropped. No fetch starts here.
     */
    public void moveTo(double lat, double lng) {
        getRouteState().term = null;
        latitude = lat;
        longitude = lng;
        searchMode = false;
        routes.clear();
        whenViewReady(new w.a0.b.l() {
            @Override
            public Object invoke(Object i) {
                ((SearchRoutesView) i).moveCamera(lat, lng);
                return w.t.a;
            }
        });
    }

    /**
     * The bundle holds "search" in search mode, otherwise "latitude" and "longitude".
     * readArguments reads the same keys back.
     */
    public void saveState() {
        Bundle bundle = new Bundle();
        if (searchMode) {
            bundle.putString("search", searchTerm);
        } else {
            bundle.putDouble("latitude", latitude);
            bundle.putDouble("longitude", longitude);
        }
        // A screen opened from elsewhere hands its state back as a result. Otherwise the search
        // screen is opened with from_screen set, so that screen returns its result instead of
        // opening another.
        if (fromScreen) {
            whenRouterReady(new w.a0.b.l() {
                @Override
                public Object invoke(Object i) {
                    ((SearchRoutesNavigator) i).putResult(bundle);
                    return w.t.a;
                }
            });
        } else {
            whenRouterReady(new w.a0.b.l() {
                @Override
                public Object invoke(Object i) {
                    bundle.putBoolean("from_screen", true);
                    ((SearchRoutesNavigator) i).openSearch(bundle);
                    return w.t.a;
                }
            });
        }
    }

    /**
     * Order matters: the term is in the filters and the old routes are gone before updateBounds
     * fetches, so the fetch uses the new term.
     */
    public void search(String search) {
        w.a0.c.j.e(search, "search");
        analyticsUseCase.logSearch(search);
        searchMode = true;
        getRouteState().term = search;
        searchTerm = search;
        routes.clear();
        updateBounds(null, null, null, null);
    }

    @Override
    public void readArguments(Bundle bundle) {
        w.a0.c.j.e(bundle, "bundle");
        fromScreen = bundle.getBoolean("from_screen", false);
        if (bundle.containsKey("search")) {
            String term = bundle.getString("search");
            String searchTerm = term != null ? term : "";
            SearchRoutesMapPresenter.this.searchTerm = searchTerm;
            lastSearchTerm = bundle.getString("search", "");
            SearchRoutesMapPresenter.this.search(searchTerm);
            whenViewReady(new w.a0.b.l() {
                @Override
                public Object invoke(Object i) {
                    ((SearchRoutesView) i).setSearchTerm(SearchRoutesMapPresenter.this.searchTerm);
                    return w.t.a;
                }
            });
        } else {
            searchMode = false;
        }
        // Both coordinates are needed. One alone is ignored and the camera is not moved.
        if (bundle.containsKey("latitude") && bundle.containsKey("longitude")) {
            latitude = bundle.getDouble("latitude");
            longitude = bundle.getDouble("longitude");
            whenViewReady(new w.a0.b.l() {
                @Override
                public Object invoke(Object i) {
                    ((SearchRoutesView) i).moveCamera(latitude, longitude);
                    return w.t.a;
                }
            });
        }
        // Each location update is drawn on the view. A failure clears the routes on the view.
        BasePresenter.subscribeMaybeDefaults(
                this,
                currentLocationUseCase.observeLocationUpdates(),
                new w.a0.b.l() {
                    @Override
                    public Object invoke(Object i) {
                        TrackPoint point = (TrackPoint) i;
                        w.a0.c.j.e(point, "it");
                        whenViewReady(new w.a0.b.l() {
                            @Override
                            public Object invoke(Object i) {
                                ((SearchRoutesView) i).showRoute(point);
                                return w.t.a;
                            }
                        });
                        return w.t.a;
                    }
                },
                new w.a0.b.a<w.t>() {
                    @Override
                    public w.t invoke() {
                        return w.t.a;
                    }
                },
                new w.a0.b.l() {
                    @Override
                    public Object invoke(Object i) {
                        ApiException apiException = (ApiException) i;
                        w.a0.c.j.e(apiException, "it");
                        whenViewReady(ClearRoutesAction.INSTANCE);
                        return w.t.a;
                    }
                }, null, 16, null
        );
    }

    /**
     * Summaries accumulate across calls, while other RouteBase entries are replaced by those in
     * the latest list. Example with no difficulty set: routes {S1, B1} and list [S2, B2] end as
     * {S1, S2, B2}.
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
        current.addAll(filtered);

        // Non-summary entries held from an earlier call are removed here, then come back only if
        // the new list still contains them.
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
            int size = presenter.routes.size();
            // Runs size minus 100 times, one removal each: 130 entries give 30 removals and leave
            // 100.
            for (int i = 100; i < size; i++) {
                LinkedHashSet<RouteBase> linkedHashSet = presenter.routes;
                linkedHashSet.remove(w.v.g.o(linkedHashSet));
            }
        }
        // The view is updated once, after the cap, so it never receives more than 100 routes.
        presenter.whenViewReady(new ShowRouteListAction(presenter));
    }

}
